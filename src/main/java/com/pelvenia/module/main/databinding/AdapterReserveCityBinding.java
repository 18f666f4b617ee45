/*
 * Declares the typed view handles of the adapter_reserve_city layout and the static ways to obtain
 * them. The inflate overloads without a component forward to their deprecated twins with
 * DataBindingUtil's default component. Those twins call inflateInternal with the layout id. bind
 * attaches to a view that is already inflated and casts the binding the base class returns.
 * AdapterReserveCityBindingImpl supplies the four views through the protected constructor.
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
 * Binding for the adapter_reserve_city row of the saved-city list: weather icon, location pin, city
 * name and temperature.
 */
public abstract class AdapterReserveCityBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the row's bindings array.
   */
  @NonNull
  public final ImageView ivLocation;

  /**
   * Filled from slot 3.
   */
  @NonNull
  public final ImageView ivPhe;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final TextView tvCity;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final TextView tvTemp;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementation
   * passes 0.
   */
  protected AdapterReserveCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, ImageView ivPhe, TextView tvCity, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivPhe = ivPhe;
    this.tvCity = tvCity;
    this.tvTemp = tvTemp;
  }

  @NonNull
  public static AdapterReserveCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReserveCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_reserve_city, using root for layout parameters. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<AdapterReserveCityBinding>inflateInternal(inflater, R.layout.adapter_reserve_city, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReserveCityBinding inflate(@NonNull LayoutInflater inflater) {
    // The same inflation with no parent, so the row has no parent layout parameters until a
    // container attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReserveCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row.
    return ViewDataBinding.<AdapterReserveCityBinding>inflateInternal(inflater, R.layout.adapter_reserve_city, null, false, component);
  }

  public static AdapterReserveCityBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReserveCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by this layout id, so the cast holds only for a view
    // inflated from adapter_reserve_city.
    return (AdapterReserveCityBinding)bind(component, view, R.layout.adapter_reserve_city);
  }
}
