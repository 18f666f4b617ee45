/*
 * Gives typed access to the views of the dialog_home_aqi layout: an ImageView and ten TextViews
 * stored as final fields by the constructor. Instances come from the inflate overloads, which
 * build the view tree, or from bind, which wraps a root already inflated from that layout.
 * Overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the matching overload that takes one.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

public abstract class DialogHomeAqiBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final TextView tvAqi;

  public final TextView tvAqiLevel;

  public final TextView tvAqiTip;

  public final TextView tvCo;

  public final TextView tvNo2;

  public final TextView tvO3;

  public final TextView tvPm10;

  public final TextView tvPm25;

  public final TextView tvSo2;

  public final TextView tvWrw;

  protected DialogHomeAqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvAqi, TextView tvAqiLevel, TextView tvAqiTip, TextView tvCo,
      TextView tvNo2, TextView tvO3, TextView tvPm10, TextView tvPm25, TextView tvSo2,
      TextView tvWrw) {
    // _localFieldCount goes to ViewDataBinding unchanged; it sizes the table of observable fields
    // the binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvAqi = tvAqi;
    this.tvAqiLevel = tvAqiLevel;
    this.tvAqiTip = tvAqiTip;
    this.tvCo = tvCo;
    this.tvNo2 = tvNo2;
    this.tvO3 = tvO3;
    this.tvPm10 = tvPm10;
    this.tvPm25 = tvPm25;
    this.tvSo2 = tvSo2;
    this.tvWrw = tvWrw;
  }

  @NonNull
  public static DialogHomeAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component lets a component registered through DataBindingUtil apply
    // without each caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_home_aqi, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogHomeAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeAqiBinding>inflateInternal(inflater, R.layout.dialog_home_aqi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_home_aqi, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogHomeAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view unattached, and LayoutInflater ignores
    // the root element's layout parameters.
    return ViewDataBinding.<DialogHomeAqiBinding>inflateInternal(inflater, R.layout.dialog_home_aqi, null, false, component);
  }

  public static DialogHomeAqiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogHomeAqiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a dialog_home_aqi layout, because the
    // layout id decides which binding class is built.
    return (DialogHomeAqiBinding)bind(component, view, R.layout.dialog_home_aqi);
  }
}
