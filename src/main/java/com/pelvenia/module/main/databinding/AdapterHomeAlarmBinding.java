/*
 * Gives typed access to the two named views of the adapter_home_alarm layout, the ImageView
 * ivAlarmPic and the TextView tvAlarmNum. The inflate overloads all go through
 * ViewDataBinding.inflateInternal with R.layout.adapter_home_alarm, and bind wraps an already
 * inflated view of that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterHomeAlarmBinding extends ViewDataBinding {
  /**
   * Both view fields are final and filled once by the constructor.
   */
  @NonNull
  public final ImageView ivAlarmPic;

  @NonNull
  public final TextView tvAlarmNum;

  /**
   * Takes the two resolved views in layout order after the base arguments; the base class gets the
   * observed-field count.
   */
  protected AdapterHomeAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlarmPic, TextView tvAlarmNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlarmPic = ivAlarmPic;
    this.tvAlarmNum = tvAlarmNum;
  }

  @NonNull
  public static AdapterHomeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for the top view's
    // layout params.
    return ViewDataBinding.<AdapterHomeAlarmBinding>inflateInternal(inflater, R.layout.adapter_home_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent builds the view detached, so its top-level XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<AdapterHomeAlarmBinding>inflateInternal(inflater, R.layout.adapter_home_alarm, null, false, component);
  }

  public static AdapterHomeAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from adapter_home_alarm, since bind selects the
    // binding class by that layout id.
    return (AdapterHomeAlarmBinding)bind(component, view, R.layout.adapter_home_alarm);
  }
}
