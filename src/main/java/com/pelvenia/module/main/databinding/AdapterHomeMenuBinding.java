/*
 * Gives typed access to the adapter_home_menu layout: the ImageView ivWeather, the LinearLayout
 * llContainer and the TextView tvTitle. Every inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.adapter_home_menu, and bind attaches to a view
 * already built from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), which is how the short forms reach the long ones.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

public abstract class AdapterHomeMenuBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned only in the constructor.
   */
  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the resolved views in the order ivWeather, llContainer, tvTitle after the
   * base arguments.
   */
  protected AdapterHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeather, LinearLayout llContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only supplies layout params.
    return ViewDataBinding.<AdapterHomeMenuBinding>inflateInternal(inflater, R.layout.adapter_home_menu, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is created detached and its top-level XML layout params are
    // not resolved.
    return ViewDataBinding.<AdapterHomeMenuBinding>inflateInternal(inflater, R.layout.adapter_home_menu, null, false, component);
  }

  public static AdapterHomeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_home_menu, as bind resolves the binding
    // class by that layout id.
    return (AdapterHomeMenuBinding)bind(component, view, R.layout.adapter_home_menu);
  }
}
