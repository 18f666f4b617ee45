/*
 * Exposes the WebView of activity_webview_notitle and gives static ways to inflate or bind it.
 * Overloads without a component pass DataBindingUtil's default one on. Every inflate path ends in
 * inflateInternal with this layout's id, and bind goes through the base class lookup with the same
 * id before casting.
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

import com.pelvenia.module.webview.R;

/**
 * Binding for activity_webview_notitle. The WebView is the whole layout.
 */
public abstract class ActivityWebviewNotitleBinding extends ViewDataBinding {
  @NonNull
  public final WebView forecastWebview;

  /**
   * Subclasses pass in the WebView already found in the inflated layout. The field count goes to
   * the base class unchanged.
   */
  protected ActivityWebviewNotitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView forecastWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forecastWebview = forecastWebview;
  }

  @NonNull
  public static ActivityWebviewNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewNotitleBinding>inflateInternal(inflater, R.layout.activity_webview_notitle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewNotitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewNotitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and never attaches the result.
    return ViewDataBinding.<ActivityWebviewNotitleBinding>inflateInternal(inflater, R.layout.activity_webview_notitle, null, false, component);
  }

  public static ActivityWebviewNotitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewNotitleBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not layout/activity_webview_notitle_0 is rejected by the mapper's tag
    // check. A view with no tag throws there as well.
    return (ActivityWebviewNotitleBinding)bind(component, view, R.layout.activity_webview_notitle);
  }
}
