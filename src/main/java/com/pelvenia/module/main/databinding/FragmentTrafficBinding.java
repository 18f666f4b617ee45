/*
 * Exposes the single WebView of the fragment_traffic layout and provides static factories that
 * inflate that layout or attach to a view already inflated from it. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the overloads that take one.
 * The inflate pair ends in ViewDataBinding.inflateInternal with R.layout.fragment_traffic, and
 * bind ends in the base class's bind, whose result is cast.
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

public abstract class FragmentTrafficBinding extends ViewDataBinding {
  @NonNull
  public final WebView forecastWebview;

  protected FragmentTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView forecastWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here, so the WebView reference never changes for the life of the binding.
    this.forecastWebview = forecastWebview;
  }

  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. A true attachToParent adds the inflated root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrafficBinding>inflateInternal(inflater, R.layout.fragment_traffic, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means layout params declared on the root are not applied at inflation.
    return ViewDataBinding.<FragmentTrafficBinding>inflateInternal(inflater, R.layout.fragment_traffic, null, false, component);
  }

  public static FragmentTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_traffic, the layout id passed here.
    return (FragmentTrafficBinding)bind(component, view, R.layout.fragment_traffic);
  }
}
