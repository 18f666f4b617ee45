/*
 * Binding type for the activity_welcome layout, holding its two image views and one text view.
 * Each inflate or bind overload without a component supplies DataBindingUtil.getDefaultComponent()
 * and hands off to the deprecated overload that takes an Object component. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_welcome. Through this module's
 * DataBinderMapperImpl, they need the root view tagged "layout/activity_welcome_0".
 */
package com.pelvenia.module.main.forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.forecast.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLogo;

  /**
   * Subclasses pass in views they have already found in the inflated root. The fields are final,
   * so each binding keeps the same three views for its whole life.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivLogo, TextView tvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivLogo = ivLogo;
    this.tvLogo = tvLogo;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. A non-null root also supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what DataBinderMapperImpl uses to choose
    // ActivityWelcomeBinding, so changing it changes which binding is built.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component)
        ;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the layout detached, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null, false, component)
        ;
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning an ActivityWelcomeBinding for this layout id. A
    // root with a different tag makes DataBinderMapperImpl throw instead of returning null.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
