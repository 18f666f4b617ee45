/*
 * Gives typed access to the adapter_life_index_act layout through four views: the ImageView
 * ivWeather, the LinearLayout llContainer and the TextViews tvLevel and tvTitle. Each inflate
 * overload goes through ViewDataBinding.inflateInternal with R.layout.adapter_life_index_act, and
 * the bind overloads wrap a view already inflated from that layout. The forms without a component
 * pass DataBindingUtil.getDefaultComponent() on to the long forms.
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

public abstract class AdapterLifeIndexActBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set once by the constructor.
   */
  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order ivWeather, llContainer, tvLevel, tvTitle; a subclass must pass the
   * two TextViews in that order, as both have the same type.
   */
  protected AdapterLifeIndexActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeather, LinearLayout llContainer, TextView tvLevel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.llContainer = llContainer;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterLifeIndexActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLifeIndexActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root for layout params.
    return ViewDataBinding.<AdapterLifeIndexActBinding>inflateInternal(inflater, R.layout.adapter_life_index_act, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLifeIndexActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLifeIndexActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is built detached, so its top-level XML layout params are not
    // applied from a container.
    return ViewDataBinding.<AdapterLifeIndexActBinding>inflateInternal(inflater, R.layout.adapter_life_index_act, null, false, component);
  }

  public static AdapterLifeIndexActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLifeIndexActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from adapter_life_index_act, because bind picks
    // the binding class by that layout id.
    return (AdapterLifeIndexActBinding)bind(component, view, R.layout.adapter_life_index_act);
  }
}
