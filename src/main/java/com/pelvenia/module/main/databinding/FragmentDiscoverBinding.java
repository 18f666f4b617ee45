/*
 * Exposes ten views of the fragment_discover layout: two LinearLayouts, four RecyclerViews, a
 * NestedScrollView, two TextViews and a plain View, each fixed by the constructor. The inflate
 * overloads build the tree from R.layout.fragment_discover, and bind wraps a root inflated
 * earlier. The forms lacking a component fetch DataBindingUtil's default and delegate, so every
 * route ends in ViewDataBinding with that layout id.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenia.module.main.R;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  /**
   * clMain is not the layout root; the root LinearLayout is held only by the concrete binding and
   * has no field here.
   */
  public final LinearLayout clMain;

  public final LinearLayout llTopBg;

  public final RecyclerView recyclerViewNews;

  public final RecyclerView rvLifeIndex;

  public final RecyclerView rvMenu;

  public final NestedScrollView scrollView;

  public final TextView tvNews;

  public final TextView tvVideos;

  public final RecyclerView videoRecycler;

  /**
   * viewDivider is typed as plain View, so it offers no widget-specific methods without a cast.
   */
  public final View viewDivider;

  /**
   * Parameters come in alphabetical field order, not layout order, so callers must pass each view
   * in its matching slot.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMain, LinearLayout llTopBg, RecyclerView recyclerViewNews,
      RecyclerView rvLifeIndex, RecyclerView rvMenu, NestedScrollView scrollView, TextView tvNews,
      TextView tvVideos, RecyclerView videoRecycler, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.llTopBg = llTopBg;
    this.recyclerViewNews = recyclerViewNews;
    this.rvLifeIndex = rvLifeIndex;
    this.rvMenu = rvMenu;
    this.scrollView = scrollView;
    this.tvNews = tvNews;
    this.tvVideos = tvVideos;
    this.videoRecycler = videoRecycler;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_discover, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_discover, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must add the detached root.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root of a fragment_discover layout, since the binding built for that layout id
    // is what gets cast.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
