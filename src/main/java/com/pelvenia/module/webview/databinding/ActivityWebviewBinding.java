/*
 * Exposes the two views of activity_webview and gives static ways to create the binding. Overloads
 * without a component pass DataBindingUtil's default component on. Every inflate path ends in
 * inflateInternal with R.layout.activity_webview, and bind wraps an already inflated view through
 * the base class with the same layout id, then casts the result.
 */
package com.pelvenia.module.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.lib.application.databinding.LayoutTitleWhiteBinding;
import com.pelvenia.module.webview.R;

/**
 * Binding for activity_webview: the white title bar above the page's WebView.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView forecastWebview;

  @NonNull
  public final LayoutTitleWhiteBinding titleView;

  /**
   * Subclasses pass in the WebView and the title bar binding already found in the inflated layout.
   * The field count goes to the base class unchanged.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView forecastWebview, LayoutTitleWhiteBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forecastWebview = forecastWebview;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and never attaches the result.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not layout/activity_webview_0 is rejected by the mapper's tag check, and
    // a view with no tag throws there too.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
