/*
 * Gives typed access to two TextViews of the item_month_layout layout, lunarDay and solarDay,
 * either by inflating the layout or by binding an existing root. Every inflate and bind overload
 * funnels into the data binding library with R.layout.item_month_layout. The library's concrete
 * subclass then passes the two located views to the constructor.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

/**
 * Binding for the item_month_layout day cell of the calendar: the day number and the text under it.
 */
public abstract class ItemMonthLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView lunarDay;

  @NonNull
  public final TextView solarDay;

  /**
   * The views arrive in the order lunarDay, solarDay; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ItemMonthLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lunarDay, TextView solarDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lunarDay = lunarDay;
    this.solarDay = solarDay;
  }

  @NonNull
  public static ItemMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null until one is registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthLayoutBinding>inflateInternal(inflater, R.layout.item_month_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the layout root's layout_ attributes have no parent to
    // resolve against.
    return ViewDataBinding.<ItemMonthLayoutBinding>inflateInternal(inflater, R.layout.item_month_layout, null, false, component);
  }

  public static ItemMonthLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMonthLayoutBinding)bind(component, view, R.layout.item_month_layout);
  }
}
