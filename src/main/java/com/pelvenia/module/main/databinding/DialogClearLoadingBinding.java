/*
 * Gives typed access to the dialog_clear_loading layout and its ivLoading image. The static
 * inflate and bind methods return this type. The overloads without a component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads, which hand
 * R.layout.dialog_clear_loading to ViewDataBinding to build or attach the binding.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

/**
 * Binding for dialog_clear_loading: the spinning icon shown while the cache is cleared.
 */
public abstract class DialogClearLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  /**
   * The subclass gives the loading ImageView it mapped from the view tree. _localFieldCount tells
   * the parent how many observable fields to track.
   */
  protected DialogClearLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }

  @NonNull
  public static DialogClearLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClearLoadingBinding>inflateInternal(inflater, R.layout.dialog_clear_loading, root, attachToRoot, component);
  }

  /**
   * With no parent and no attach, the returned root has no layout params yet, and the caller must
   * give it a parent.
   */
  @NonNull
  public static DialogClearLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogClearLoadingBinding>inflateInternal(inflater, R.layout.dialog_clear_loading, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_clear_loading rather than inflating a new one.
   */
  public static DialogClearLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClearLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClearLoadingBinding)bind(component, view, R.layout.dialog_clear_loading);
  }
}
