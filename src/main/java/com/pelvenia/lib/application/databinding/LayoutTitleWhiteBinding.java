/*
 * Holds the four views of layout_title_white that have ids and offers static inflate and bind
 * entry points. Each shortcut passes DataBindingUtil's default component to its overload that
 * takes a component. That overload calls inflateInternal or bind with R.layout.layout_title_white.
 * LayoutTitleWhiteBindingImpl resolves the views and passes them to the constructor.
 */
package com.pelvenia.lib.application.databinding;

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

import com.pelvenia.lib.application.R;

/**
 * Binding for layout_title_white, the title bar with white text on a coloured background that
 * screens include as title_view.
 */
public abstract class LayoutTitleWhiteBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the array that the subclass resolves.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * LayoutTitleWhiteBindingImpl passes 0 for _localFieldCount because the layout observes no
   * fields.
   */
  protected LayoutTitleWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llTitle, View statusBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view stays
    // detached from it.
    return ViewDataBinding.<LayoutTitleWhiteBinding>inflateInternal(inflater, R.layout.layout_title_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the XML root's layout params are dropped.
    return ViewDataBinding.<LayoutTitleWhiteBinding>inflateInternal(inflater, R.layout.layout_title_white, null, false, component);
  }

  public static LayoutTitleWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns LayoutTitleWhiteBindingImpl for this layout id only when the root's tag
    // matches and throws otherwise, so the cast holds.
    return (LayoutTitleWhiteBinding)bind(component, view, R.layout.layout_title_white);
  }
}
