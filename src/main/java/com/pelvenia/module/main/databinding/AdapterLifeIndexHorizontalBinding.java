/*
 * Gives typed access to the adapter_life_index_horizontal layout through five views: the
 * ConstraintLayout clLifeIndexItem, the ImageView ivWeather and the TextViews tvDetail, tvLevel
 * and tvTitle. The inflate overloads all go through ViewDataBinding.inflateInternal with
 * R.layout.adapter_life_index_horizontal, and bind wraps a view already inflated from that layout.
 * The short forms without a component pass DataBindingUtil.getDefaultComponent() on to the long
 * forms.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

public abstract class AdapterLifeIndexHorizontalBinding extends ViewDataBinding {
  /**
   * All five view fields are final and assigned only in the constructor.
   */
  @NonNull
  public final ConstraintLayout clLifeIndexItem;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextViews share a type, so a subclass must pass them in the order tvDetail, tvLevel,
   * tvTitle, or the fields end up on the wrong views with no error.
   */
  protected AdapterLifeIndexHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLifeIndexItem, ImageView ivWeather,
      TextView tvDetail, TextView tvLevel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLifeIndexItem = clLifeIndexItem;
    this.ivWeather = ivWeather;
    this.tvDetail = tvDetail;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterLifeIndexHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLifeIndexHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root to resolve layout params.
    return ViewDataBinding.<AdapterLifeIndexHorizontalBinding>inflateInternal(inflater, R.layout.adapter_life_index_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLifeIndexHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLifeIndexHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is built detached, so its top-level XML layout params are not
    // applied from a container.
    return ViewDataBinding.<AdapterLifeIndexHorizontalBinding>inflateInternal(inflater, R.layout.adapter_life_index_horizontal, null, false, component);
  }

  public static AdapterLifeIndexHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLifeIndexHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_life_index_horizontal, as bind picks
    // the binding class by that layout id.
    return (AdapterLifeIndexHorizontalBinding)bind(component, view, R.layout.adapter_life_index_horizontal);
  }
}
