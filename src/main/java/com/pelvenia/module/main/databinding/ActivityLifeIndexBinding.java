/*
 * Keeps typed references to the views of activity_life_index and to its title include's nested
 * binding. These are created either by inflating that layout through
 * ViewDataBinding.inflateInternal or by wrapping an inflated view through ViewDataBinding.bind.
 * Overloads without a component fall back to DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenia.lib.application.databinding.LayoutTitleBlackBinding;
import com.pelvenia.module.main.R;

/**
 * Binding for activity_life_index: the grid of indices and the detail of the selected one.
 */
public abstract class ActivityLifeIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLifeIndex;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the title include, with pending work of its own that
   * ActivityLifeIndexBindingImpl runs during its pass.
   */
  @NonNull
  public final LayoutTitleBlackBinding titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments are in field-name order, so ActivityLifeIndexBindingImpl passes slots 3, 2, 1, 7, 5,
   * 6 and 4, plus a local field count of 1 for titleView.
   */
  protected ActivityLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLifeIndex, RecyclerView recyclerView, LayoutTitleBlackBinding titleView,
      TextView tvContent, TextView tvLevel, TextView tvLocation, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLifeIndex = ivLifeIndex;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeIndexBinding>inflateInternal(inflater, R.layout.activity_life_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without a container's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeIndexBinding>inflateInternal(inflater, R.layout.activity_life_index, null, false, component);
  }

  public static ActivityLifeIndexBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_life_index, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding type to this class.
    return (ActivityLifeIndexBinding)bind(component, view, R.layout.activity_life_index);
  }
}
