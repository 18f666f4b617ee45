/*
 * Exposes the WebView of the fragment_chase layout as the field forecastWebview. An instance is
 * made by inflating that layout through one of the inflate overloads, or by wrapping a root
 * already inflated from it with bind. Overloads without a component ask DataBindingUtil for its
 * default component and call the overload that takes one, which passes R.layout.fragment_chase to
 * ViewDataBinding.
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

public abstract class FragmentChaseBinding extends ViewDataBinding {
  public final WebView forecastWebview;

  protected FragmentChaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView forecastWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, so the binding keeps this same WebView reference for its whole life.
    this.forecastWebview = forecastWebview;
  }

  @NonNull
  public static FragmentChaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chase, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChaseBinding>inflateInternal(inflater, R.layout.fragment_chase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chase, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChaseBinding>inflateInternal(inflater, R.layout.fragment_chase, null, false, component);
  }

  public static FragmentChaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, so a view from another layout gives a result this cast
    // does not fit.
    return (FragmentChaseBinding)bind(component, view, R.layout.fragment_chase);
  }
}
