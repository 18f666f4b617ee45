/*
 * Declares the handles for one service decision menu cell, an ImageView and a TextView, together
 * with the static factories. The inflate overloads without a component pass DataBindingUtil's
 * default component on to the deprecated versions. Those versions call inflateInternal with the
 * adapter_service_decision_menu layout id. bind turns a view that is already inflated into this
 * type through the base class's bind. AdapterServiceDecisionMenuBindingImpl provides both views
 * through the protected constructor.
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
 * Binding for one cell of the service decision menu grid: an icon over its title.
 */
public abstract class AdapterServiceDecisionMenuBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the cell's bindings array.
   */
  @NonNull
  public final ImageView ivWeather;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementation
   * passes 0.
   */
  protected AdapterServiceDecisionMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWeather, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterServiceDecisionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceDecisionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the menu cell with root as the parent for layout parameters, adding it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<AdapterServiceDecisionMenuBinding>inflateInternal(inflater, R.layout.adapter_service_decision_menu, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterServiceDecisionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceDecisionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the cell detached and without parent layout parameters.
    return ViewDataBinding.<AdapterServiceDecisionMenuBinding>inflateInternal(inflater, R.layout.adapter_service_decision_menu, null, false, component);
  }

  public static AdapterServiceDecisionMenuBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServiceDecisionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by the adapter_service_decision_menu layout id, so the cast succeeds only for
    // views inflated from that layout.
    return (AdapterServiceDecisionMenuBinding)bind(component, view, R.layout.adapter_service_decision_menu);
  }
}
