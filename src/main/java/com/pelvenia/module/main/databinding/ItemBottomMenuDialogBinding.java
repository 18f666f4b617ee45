/*
 * Gives typed access to a check ImageView and a title TextView in the item_bottom_menu_dialog
 * layout, and provides static factories that inflate the layout or attach to an existing view.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the ones that take it. The inflate pair ends in ViewDataBinding.inflateInternal with
 * R.layout.item_bottom_menu_dialog, and bind ends in the base class's bind, whose result is cast.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

/**
 * Abstract holder whose two view fields are filled once by a concrete subclass through the
 * constructor.
 */
public abstract class ItemBottomMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * The check image comes first and the title second, and a subclass must pass them in that order.
   */
  protected ItemBottomMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent false, parent still sizes the item through
    // its layout params, which suits a list item that its container adds later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal receives the parent, so the root's declared layout params are resolved
    // against it even when the root is not attached.
    return ViewDataBinding.<ItemBottomMenuDialogBinding>inflateInternal(inflater, R.layout.item_bottom_menu_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's declared layout params are not applied.
    return ViewDataBinding.<ItemBottomMenuDialogBinding>inflateInternal(inflater, R.layout.item_bottom_menu_dialog, null, false, component);
  }

  public static ItemBottomMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomMenuDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_bottom_menu_dialog.
    return (ItemBottomMenuDialogBinding)bind(component, view, R.layout.item_bottom_menu_dialog);
  }
}
