/*
 * Gives typed access to the dialog_clear_success layout, which callers reach through the binding's
 * root view. The plain inflate and bind overloads add DataBindingUtil's default component and call
 * the deprecated ones. Those pass R.layout.dialog_clear_success to ViewDataBinding, which either
 * inflates the layout or wraps an existing view.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

/**
 * Binding for dialog_clear_success. Its views are static, so it has no fields.
 */
public abstract class DialogClearSuccessBinding extends ViewDataBinding {
  /**
   * Only the root and a local field count reach the parent, and no child view is passed.
   */
  protected DialogClearSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A non-null root with attachToRoot false lets the new root take layout params from that parent
   * without being added to it.
   */
  @NonNull
  public static DialogClearSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClearSuccessBinding>inflateInternal(inflater, R.layout.dialog_clear_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static DialogClearSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClearSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogClearSuccessBinding>inflateInternal(inflater, R.layout.dialog_clear_success, null, false, component);
  }

  public static DialogClearSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_clear_success.
   */
  @Deprecated
  public static DialogClearSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClearSuccessBinding)bind(component, view, R.layout.dialog_clear_success);
  }
}
