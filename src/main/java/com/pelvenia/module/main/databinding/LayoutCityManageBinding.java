/*
 * Holds typed references to the seven views of layout_city_manage: the ConstraintLayout container,
 * a close ImageView, an add-city LinearLayout, a SwipeMenuListView, a status bar View and two
 * TextViews. The fields are final and set once by the constructor, which the library's concrete
 * subclass calls with views it found in the inflated tree. The static inflate overloads create a
 * new tree and the bind overloads wrap one that already exists. Both pass
 * R.layout.layout_city_manage so the library can match the layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;
import com.pelvenia.module.main.view.swipemenulistview.SwipeMenuListView;

/**
 * Binding for layout_city_manage, the followed-city drawer of the main screens.
 */
public abstract class LayoutCityManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAddCity;

  /**
   * The list is the package's own SwipeMenuListView, so the layout must declare that exact class
   * at this id or the cast in the concrete subclass throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuListView smlList;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field name order, not the order of the views in the layout.
   */
  protected LayoutCityManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivClose, LinearLayout llAddCity,
      SwipeMenuListView smlList, View statusBar, TextView tvPrompt, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.llAddCity = llAddCity;
    this.smlList = smlList;
    this.statusBar = statusBar;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCityManageBinding>inflateInternal(inflater, R.layout.layout_city_manage, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCityManageBinding>inflateInternal(inflater, R.layout.layout_city_manage, null, false, component);
  }

  public static LayoutCityManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCityManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCityManageBinding)bind(component, view, R.layout.layout_city_manage);
  }
}
