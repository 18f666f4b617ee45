/*
 * Gives typed access to the adapter_life_index layout through ivWeather, llContainer, tvLevel and
 * tvTitle. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.adapter_life_index, and bind wraps a view already inflated from it; the short forms
 * supply DataBindingUtil.getDefaultComponent(). AdapterLifeIndexBindingImpl fills the fields, with
 * llContainer being the layout's root view.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

public abstract class AdapterLifeIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeather;

  /**
   * The root view of the layout, which the Impl takes from binding slot 0.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvLevel and tvTitle share a type, so a subclass must keep this order; the Impl passes slots 2
   * and 3 for them.
   */
  protected AdapterLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeather, LinearLayout llContainer, TextView tvLevel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.llContainer = llContainer;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root for layout params.
    return ViewDataBinding.<AdapterLifeIndexBinding>inflateInternal(inflater, R.layout.adapter_life_index, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and its XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<AdapterLifeIndexBinding>inflateInternal(inflater, R.layout.adapter_life_index, null, false, component);
  }

  public static AdapterLifeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLifeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from adapter_life_index, since bind selects
    // the binding class by that layout id.
    return (AdapterLifeIndexBinding)bind(component, view, R.layout.adapter_life_index);
  }
}
