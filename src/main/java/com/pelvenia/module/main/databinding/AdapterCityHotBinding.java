/*
 * Gives typed access to the adapter_city_hot layout through its single TextView tvName. The
 * inflate overloads all go through ViewDataBinding.inflateInternal with R.layout.adapter_city_hot,
 * while bind wraps a view already inflated from that layout; the forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterCityHotBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor below.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The subclass hands in the resolved tvName view and the number of fields it observes.
   */
  protected AdapterCityHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params for the top
    // view.
    return ViewDataBinding.<AdapterCityHotBinding>inflateInternal(inflater, R.layout.adapter_city_hot, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is created detached, so its XML layout params are not applied
    // from a container.
    return ViewDataBinding.<AdapterCityHotBinding>inflateInternal(inflater, R.layout.adapter_city_hot, null, false, component);
  }

  public static AdapterCityHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCityHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view came from adapter_city_hot, since bind looks up the binding
    // class by that layout id.
    return (AdapterCityHotBinding)bind(component, view, R.layout.adapter_city_hot);
  }
}
