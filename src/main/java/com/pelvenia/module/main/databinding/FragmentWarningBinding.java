/*
 * Exposes the single WebView of the fragment_warning layout and provides static factories that
 * inflate that layout or attach to an already inflated view. Overloads without a component
 * argument fetch DataBindingUtil's default component and pass it on. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_warning, while bind ends in the base
 * class's bind, whose result is cast.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

public abstract class FragmentWarningBinding extends ViewDataBinding {
  @NonNull
  public final WebView forecastWebview;

  protected FragmentWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView forecastWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once here, so callers can use the WebView right after a factory returns.
    this.forecastWebview = forecastWebview;
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. When attachToParent is false, parent only supplies layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWarningBinding>inflateInternal(inflater, R.layout.fragment_warning, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means layout params declared on the root are not applied.
    return ViewDataBinding.<FragmentWarningBinding>inflateInternal(inflater, R.layout.fragment_warning, null, false, component);
  }

  public static FragmentWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_warning, whose id is passed to the base
    // bind.
    return (FragmentWarningBinding)bind(component, view, R.layout.fragment_warning);
  }
}
