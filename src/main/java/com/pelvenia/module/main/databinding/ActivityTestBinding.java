/*
 * Exposes the views of activity_test as typed final fields, together with the inflate and bind
 * entry points. Every inflate overload reaches inflateInternal with R.layout.activity_test, and
 * the forms without a component use DataBindingUtil.getDefaultComponent(). The bind forms wrap a
 * view that is already inflated. A concrete subclass locates the views and hands them to the
 * protected constructor, which stores them once.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;
import com.pelvenia.module.main.view.RainDropView;

/**
 * Binding for activity_test: the rain chart and the buttons that drive it.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final RainDropView chatView;

  @NonNull
  public final Button heavyRainButton;

  @NonNull
  public final Button lightRainButton;

  @NonNull
  public final Button mediumRainButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final Button stopButton;

  /**
   * Takes the RainDropView first and then the five buttons in alphabetical name order (heavy,
   * light, medium, start, stop), not in layout order; the subclass must supply them in that
   * sequence.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RainDropView chatView, Button heavyRainButton, Button lightRainButton,
      Button mediumRainButton, Button startButton, Button stopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
    this.heavyRainButton = heavyRainButton;
    this.lightRainButton = lightRainButton;
    this.mediumRainButton = mediumRainButton;
    this.startButton = startButton;
    this.stopButton = stopButton;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must add getRoot() to a window or container.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create for view; the cast assumes the view
    // came from activity_test.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
