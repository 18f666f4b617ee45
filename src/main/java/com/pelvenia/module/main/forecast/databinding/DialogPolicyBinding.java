/*
 * Binding type for the dialog_policy layout, holding its six text views: content, message, policy
 * and protocol texts and the negative and positive buttons. Each inflate or bind overload without
 * a component supplies DataBindingUtil.getDefaultComponent() and hands off to the deprecated
 * overload that takes an Object component. That overload calls ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_policy. DataBinderMapperImpl builds the binding only when the root
 * view's tag is "layout/dialog_policy_0", and throws IllegalArgumentException for any other
 * non-null tag.
 */
package com.pelvenia.module.main.forecast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.forecast.R;

public abstract class DialogPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNegtive;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvProtocal;

  /**
   * The six views arrive in the same order as the field declarations. Swapping two arguments when
   * subclassing would silently attach the wrong TextView to a field, because all of them share one
   * type.
   */
  protected DialogPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvMessage, TextView tvNegtive, TextView tvPolicy,
      TextView tvPositive, TextView tvProtocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
    this.tvNegtive = tvNegtive;
    this.tvPolicy = tvPolicy;
    this.tvPositive = tvPositive;
    this.tvProtocal = tvProtocal;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the dialog layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_policy, root, attachToRoot, component)
        ;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits dialogs that set their content view from
    // binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a detached view tree, so the caller owns attaching it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_policy, null, false, component)
        ;
  }

  public static DialogPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static DialogPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from dialog_policy. The cast holds because the mapper
    // builds DialogPolicyBindingImpl for this layout id, and a mismatched tag throws before the
    // cast is reached.
    return (DialogPolicyBinding)bind(component, view, R.layout.dialog_policy);
  }
}
