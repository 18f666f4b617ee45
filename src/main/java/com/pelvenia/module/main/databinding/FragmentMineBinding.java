/*
 * Gives callers typed, final references to the views of the fragment_mine layout. The references
 * come either from inflating R.layout.fragment_mine or from wrapping a tree already inflated from
 * it. Both the inflate and the bind overloads end in the concrete subclass, which finds the views
 * and passes them to the protected constructor in field order.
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

/**
 * Several fields, including status, titleBar, top, bottom and the dividers, are typed as plain
 * View, so only View methods are available on them without a cast.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerAbout;

  @NonNull
  public final View dividerFeedback;

  @NonNull
  public final View dividerNoticeManager;

  @NonNull
  public final ImageView ivApple;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llNoticeManage;

  @NonNull
  public final ImageView mainImageview2;

  @NonNull
  public final TextView mainTextview;

  @NonNull
  public final TextView mainTextview15;

  @NonNull
  public final TextView mainTextview2;

  @NonNull
  public final TextView mainTextview3;

  @NonNull
  public final View status;

  @NonNull
  public final View titleBar;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuanyi;

  @NonNull
  public final TextView tvTip;

  /**
   * Takes the 26 views in alphabetical field order, and the subclass passes them in that same
   * order. Adding a view therefore means changing this list, the fields and the subclass call
   * together.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, View divider, View dividerAbout, View dividerFeedback, View dividerNoticeManager,
      ImageView ivApple, ImageView ivArrow, ImageView ivHeader, ImageView ivVip, ImageView ivVipBg,
      LinearLayout llAbout, LinearLayout llClearCache, LinearLayout llFeedback,
      LinearLayout llNoticeManage, ImageView mainImageview2, TextView mainTextview,
      TextView mainTextview15, TextView mainTextview2, TextView mainTextview3, View status,
      View titleBar, View top, TextView tvCache, TextView tvName, TextView tvQuanyi, TextView tvTip) {
    // The superclass keeps the root view, later returned by getRoot, and the binding component.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.divider = divider;
    this.dividerAbout = dividerAbout;
    this.dividerFeedback = dividerFeedback;
    this.dividerNoticeManager = dividerNoticeManager;
    this.ivApple = ivApple;
    this.ivArrow = ivArrow;
    this.ivHeader = ivHeader;
    this.ivVip = ivVip;
    this.ivVipBg = ivVipBg;
    this.llAbout = llAbout;
    this.llClearCache = llClearCache;
    this.llFeedback = llFeedback;
    this.llNoticeManage = llNoticeManage;
    this.mainImageview2 = mainImageview2;
    this.mainTextview = mainTextview;
    this.mainTextview15 = mainTextview15;
    this.mainTextview2 = mainTextview2;
    this.mainTextview3 = mainTextview3;
    this.status = status;
    this.titleBar = titleBar;
    this.top = top;
    this.tvCache = tvCache;
    this.tvName = tvName;
    this.tvQuanyi = tvQuanyi;
    this.tvTip = tvTip;
  }

  /**
   * Delegates with DataBindingUtil's default component; when attachToRoot is true, the inflated
   * tree is added to root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding for the new tree,
    // cast to this type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false keeps the new tree detached and without parent layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * For a tree already inflated from fragment_mine; delegates with the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.fragment_mine lets the shared bind code pick the binding for this layout;
    // the cast narrows the returned ViewDataBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
