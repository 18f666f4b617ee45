/*
 * Declares the binding type for R.layout.item_local_image without any view fields, plus static
 * inflate and bind entry points. The short overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to deprecated ones that hand the layout id to ViewDataBinding. The root is reachable
 * only through ViewDataBinding.getRoot().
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
 * Binding for item_local_image, which has no views besides its root.
 */
public abstract class ItemLocalImageBinding extends ViewDataBinding {
  protected ItemLocalImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view arguments follow the field count, since the class declares no view fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocalImageBinding>inflateInternal(inflater, R.layout.item_local_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached, with no layout params from a
    // container.
    return ViewDataBinding.<ItemLocalImageBinding>inflateInternal(inflater, R.layout.item_local_image, null, false, component);
  }

  public static ItemLocalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLocalImageBinding)bind(component, view, R.layout.item_local_image);
  }
}
