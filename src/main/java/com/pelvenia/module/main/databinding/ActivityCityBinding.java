/*
 * Keeps typed references to the views of activity_city and to the title include's nested binding.
 * Static factories either inflate that layout or wrap a view inflated from it. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * both with R.layout.activity_city. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenia.lib.application.databinding.LayoutTitleBlackBinding;
import com.pelvenia.module.main.R;

/**
 * Binding for activity_city: the search box, the hot cities and the search results.
 */
public abstract class ActivityCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llNation;

  @NonNull
  public final RecyclerView recyclerViewHot;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  /**
   * Nested binding of the included title layout; ActivityCityBindingImpl runs its pending work
   * along with its own.
   */
  @NonNull
  public final LayoutTitleBlackBinding titleView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views arrive in the alphabetical order of the field names, so ActivityCityBindingImpl passes
   * slot 2 first and slot 3 last, with a local field count of 1.
   */
  protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llNation, RecyclerView recyclerViewHot,
      RecyclerView recyclerViewSearch, LayoutTitleBlackBinding titleView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llNation = llNation;
    this.recyclerViewHot = recyclerViewHot;
    this.recyclerViewSearch = recyclerViewSearch;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is neither attached nor given a container's
    // layout parameters.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, null, false, component);
  }

  public static ActivityCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general result to this type; the view must have been inflated from
    // activity_city.
    return (ActivityCityBinding)bind(component, view, R.layout.activity_city);
  }
}
