/*
 * Gives typed access to the views of the activity_video_list layout: the binding of the included
 * title bar and the RecyclerView videoRecycler. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_video_list, and the bind overloads attach
 * to a view that is already inflated. The short forms pass DataBindingUtil.getDefaultComponent()
 * as the component. ActivityVideoListBindingImpl fills both final fields through the protected
 * constructor.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenia.lib.application.databinding.LayoutTitleBlackBinding;
import com.pelvenia.module.main.R;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  /**
   * Child binding for the included title layout; its views are reached through this object, not as
   * direct fields here.
   */
  @NonNull
  public final LayoutTitleBlackBinding titleView;

  @NonNull
  public final RecyclerView videoRecycler;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the Impl passes 1, for
   * the title binding.
   */
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBlackBinding titleView, RecyclerView videoRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.videoRecycler = videoRecycler;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for the top view.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach leave the tree detached, so the top view's layout params from XML
    // are not resolved against a parent.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_video_list, because bind picks
    // the binding class by that layout id.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
