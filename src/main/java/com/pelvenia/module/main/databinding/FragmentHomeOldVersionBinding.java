/*
 * Holds typed references to the views of the fragment_home_old_version layout and offers static
 * ways to obtain them. The inflate overloads build a new view tree from
 * R.layout.fragment_home_old_version through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a tree that already exists. Both routes end in the concrete subclass, whose
 * constructor hands each view to the protected constructor here. Every field is final and assigned
 * once in that constructor, so the references stay fixed for the binding's lifetime and callers
 * reach views through the fields instead of findViewById.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenia.module.main.R;
import com.pelvenia.module.main.view.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that callers depend only on the view fields and factories, while the subclass
 * supplies the dirty-flag handling that ViewDataBinding requires.
 */
public abstract class FragmentHomeOldVersionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ConstraintLayout clTemp0;

  @NonNull
  public final ConstraintLayout clTemp2;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAlarmArrow2;

  @NonNull
  public final ImageView ivHftq;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivNotice2;

  @NonNull
  public final ImageView ivNoticeSwitch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivWeather0;

  @NonNull
  public final ImageView ivWeather2;

  @NonNull
  public final LinearLayout llDlyj;

  @NonNull
  public final LinearLayout llLifeIndex;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llNotice2;

  @NonNull
  public final LinearLayout llNoticeSwitch;

  @NonNull
  public final LinearLayout llVideoList;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View status;

  @NonNull
  public final NestedScrollView stickyScrollView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAQI;

  @NonNull
  public final TextView tvAqiHan;

  @NonNull
  public final TextView tvDay0;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvFwbz;

  @NonNull
  public final TextView tvFwbz2;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShidu;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTemp0;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final CustomWebView webview;

  /**
   * Parameters arrive in the same order as the fields, and a caller must pass each view in its
   * matching position: a view in the wrong slot lands in the wrong field, with no check here
   * beyond the declared parameter types.
   */
  protected FragmentHomeOldVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTemp, ConstraintLayout clTemp0, ConstraintLayout clTemp2,
      ConstraintLayout clTitle, ImageView ivAdd, ImageView ivAlarmArrow2, ImageView ivHftq,
      ImageView ivNotice, ImageView ivNotice2, ImageView ivNoticeSwitch, ImageView ivSwitch,
      ImageView ivWeather0, ImageView ivWeather2, LinearLayout llDlyj, LinearLayout llLifeIndex,
      LinearLayout llNotice, LinearLayout llNotice2, LinearLayout llNoticeSwitch,
      LinearLayout llVideoList, LinearLayout llVip, RecyclerView recyclerViewNews,
      RecyclerView rvMenu, View status, NestedScrollView stickyScrollView,
      SmartRefreshLayout swipeRefreshLayout, TextView tvAQI, TextView tvAqiHan, TextView tvDay0,
      TextView tvDay2, TextView tvFwbz, TextView tvFwbz2, TextView tvLocation, TextView tvShidu,
      TextView tvTemp, TextView tvTemp0, TextView tvTemp2, TextView tvUpdateTime,
      CustomWebView webview) {
    // The superclass stores the root and the component, and sizes its table of observed fields
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTemp = clTemp;
    this.clTemp0 = clTemp0;
    this.clTemp2 = clTemp2;
    this.clTitle = clTitle;
    this.ivAdd = ivAdd;
    this.ivAlarmArrow2 = ivAlarmArrow2;
    this.ivHftq = ivHftq;
    this.ivNotice = ivNotice;
    this.ivNotice2 = ivNotice2;
    this.ivNoticeSwitch = ivNoticeSwitch;
    this.ivSwitch = ivSwitch;
    this.ivWeather0 = ivWeather0;
    this.ivWeather2 = ivWeather2;
    this.llDlyj = llDlyj;
    this.llLifeIndex = llLifeIndex;
    this.llNotice = llNotice;
    this.llNotice2 = llNotice2;
    this.llNoticeSwitch = llNoticeSwitch;
    this.llVideoList = llVideoList;
    this.llVip = llVip;
    this.recyclerViewNews = recyclerViewNews;
    this.rvMenu = rvMenu;
    this.status = status;
    this.stickyScrollView = stickyScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAQI = tvAQI;
    this.tvAqiHan = tvAqiHan;
    this.tvDay0 = tvDay0;
    this.tvDay2 = tvDay2;
    this.tvFwbz = tvFwbz;
    this.tvFwbz2 = tvFwbz2;
    this.tvLocation = tvLocation;
    this.tvShidu = tvShidu;
    this.tvTemp = tvTemp;
    this.tvTemp0 = tvTemp0;
    this.tvTemp2 = tvTemp2;
    this.tvUpdateTime = tvUpdateTime;
    this.webview = webview;
  }

  /**
   * Usual entry point: delegates to the four-argument overload with DataBindingUtil's default
   * component, so a default set through DataBindingUtil applies without the caller passing it.
   */
  @NonNull
  public static FragmentHomeOldVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeOldVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated tree, but
    // the tree is not added to it.
    return ViewDataBinding.<FragmentHomeOldVersionBinding>inflateInternal(inflater, R.layout.fragment_home_old_version, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeOldVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits a tree with no parent yet; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeOldVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated tree gets no parent layout parameters, and the
    // caller must attach it itself.
    return ViewDataBinding.<FragmentHomeOldVersionBinding>inflateInternal(inflater, R.layout.fragment_home_old_version, null, false, component);
  }

  public static FragmentHomeOldVersionBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout; delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeOldVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, so the cast narrows it to this type;
    // the layout id tells the binding code which layout the view came from.
    return (FragmentHomeOldVersionBinding)bind(component, view, R.layout.fragment_home_old_version);
  }
}
