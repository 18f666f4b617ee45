/*
 * Exposes the WebView of the fragment_custom_sub layout as forecastWebview, annotated @NonNull.
 * The inflate overloads create that layout and the bind overloads wrap an existing root of it. The
 * one- and three-argument inflate and the one-argument bind fill in DataBindingUtil's default
 * component and forward, so every path reaches ViewDataBinding with R.layout.fragment_custom_sub.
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

public abstract class FragmentCustomSubBinding extends ViewDataBinding {
  @NonNull
  public final WebView forecastWebview;

  protected FragmentCustomSubBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull WebView forecastWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forecastWebview = forecastWebview;
  }

  @NonNull
  public static FragmentCustomSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attach flag pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_custom_sub, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCustomSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomSubBinding>inflateInternal(inflater, R.layout.fragment_custom_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_custom_sub, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCustomSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned tree is unattached until the caller places it.
    return ViewDataBinding.<FragmentCustomSubBinding>inflateInternal(inflater, R.layout.fragment_custom_sub, null, false, component);
  }

  public static FragmentCustomSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCustomSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_custom_sub layout; the cast depends on the binding built for
    // that layout id.
    return (FragmentCustomSubBinding)bind(component, view, R.layout.fragment_custom_sub);
  }
}
