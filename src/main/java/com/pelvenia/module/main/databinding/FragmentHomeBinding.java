/*
 * Holds final, typed references to the views of the fragment_home layout, and offers factory
 * methods that either inflate that layout or attach to a view already inflated from it. A subclass
 * finds the views and hands them to the protected constructor, which stores each one in the field
 * of the same name; no field is reassigned afterwards. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads pass R.layout.fragment_home to ViewDataBinding's shared inflate and bind code.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pelvenia.common.view.sticky.ui.StickyScrollView;
import com.pelvenia.module.main.R;
import com.pelvenia.module.main.view.RainDropView;
import com.pelvenia.module.main.view.SimpleVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Like every field here, this is assigned once in the constructor from the argument of the same
   * name. Which view it refers to depends only on what the subclass passes in that position.
   */
  public final ImageView background;

  /**
   * Written with its full package name, although ConvenientBanner is also imported; both name the
   * same class, which the constructor parameter uses by its short name.
   */
  public final com.bigkoo.convenientbanner.ConvenientBanner banner;

  public final ConstraintLayout clAdv;

  public final ConstraintLayout clTemp;

  public final ConstraintLayout clTitle;

  /**
   * Its type comes from this module's own view package, unlike the platform widgets around it.
   */
  public final SimpleVideoView gsyVideo;

  /**
   * A HorizontalScrollView accepts only one direct child, so content shown in it has to go into a
   * container inside it, not into the scroll view itself.
   */
  public final HorizontalScrollView hs10Day;

  public final HorizontalScrollView hs24Hour;

  public final ImageView ivAdd;

  public final ImageView ivAlarmArrow;

  public final ImageView ivJsjgrs;

  public final ImageView ivLxjsrs;

  public final ImageView ivMap;

  public final ImageView ivNotice;

  public final ImageView ivNotice2;

  public final ImageView ivNoticeRain;

  public final ImageView ivTodayTq;

  public final ImageView ivTomorrowTq;

  public final ImageView ivVip;

  public final ImageView ivVipArrow;

  public final LinearLayout ll10Day;

  public final LinearLayout ll24Hour;

  public final LinearLayout llAqi;

  public final LinearLayout llAqiHan;

  public final LinearLayout llDay10;

  public final LinearLayout llHour24;

  public final LinearLayout llJiangshui;

  public final LinearLayout llLifeIndex;

  public final LinearLayout llNoRain;

  public final LinearLayout llNotice;

  public final LinearLayout llNotice2;

  public final LinearLayout llPm25;

  public final LinearLayout llRain;

  public final LinearLayout llSticky;

  public final LinearLayout llUnionAlarm;

  public final ConstraintLayout mainConstraintlayout;

  public final ConstraintLayout mainConstraintlayout2;

  public final ConstraintLayout mainConstraintlayout3;

  public final ConstraintLayout mainConstraintlayout4;

  public final LinearLayout mainLinearlayout;

  public final TextView mainTextview10;

  public final TextView mainTextview11;

  public final TextView mainTextview12;

  public final TextView mainTextview13;

  public final TextView mainTextview14;

  public final TextView mainTextview4;

  public final TextView mainTextview5;

  public final TextView mainTextview6;

  public final TextView mainTextview7;

  public final TextView mainTextview8;

  public final TextView mainTextview9;

  /**
   * MarqueeView comes from the sunfusheng marqueeview library imported above, not from the
   * platform.
   */
  public final MarqueeView mqvNotice;

  /**
   * Custom view class from this module's view package.
   */
  public final RainDropView rainView;

  /**
   * Each RecyclerView field here shows no items until both a layout manager and an adapter are set
   * on it.
   */
  public final RecyclerView rvAlarm;

  public final RecyclerView rvLifeIndex;

  public final RecyclerView rvMenu;

  /**
   * Space widgets take up room in the layout but draw nothing; vipSpace further down is the second
   * one.
   */
  public final Space space;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  public final View status;

  /**
   * Scroll container from the common module's sticky package rather than from this module.
   */
  public final StickyScrollView stickyScrollView;

  /**
   * Despite its name, this is typed as SmartRefreshLayout from the scwang library, not the
   * AndroidX swipe-refresh widget, so refresh handling follows that library's API.
   */
  public final SmartRefreshLayout swipeRefreshLayout;

  public final TextView tvAlarmContent;

  public final TextView tvAqi;

  public final TextView tvAqiHan;

  public final TextView tvFwbz;

  public final TextView tvJsjgrs;

  public final TextView tvJsjgrsNum;

  public final TextView tvLocation;

  public final TextView tvLxjsrs;

  public final TextView tvLxjsrsNum;

  public final TextView tvMinMax;

  public final TextView tvNext1Hour;

  public final TextView tvNext2Hour;

  public final TextView tvNoRainTip;

  public final TextView tvNoticeContent;

  public final TextView tvNow;

  public final TextView tvPm25;

  public final TextView tvRainTip;

  public final TextView tvUpdateTime;

  public final TextView tvVipTip;

  /**
   * A ViewPager2 shows no pages until an adapter is attached to it.
   */
  public final ViewPager2 viewpager;

  public final Space vipSpace;

  /**
   * Parameters are positional and mirror the field order. A subclass supplies them by index, so
   * adding, removing or reordering a view here needs the matching change in every caller;
   * otherwise views land in the wrong fields or a cast fails there. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ConvenientBanner banner, ConstraintLayout clAdv,
      ConstraintLayout clTemp, ConstraintLayout clTitle, SimpleVideoView gsyVideo,
      HorizontalScrollView hs10Day, HorizontalScrollView hs24Hour, ImageView ivAdd,
      ImageView ivAlarmArrow, ImageView ivJsjgrs, ImageView ivLxjsrs, ImageView ivMap,
      ImageView ivNotice, ImageView ivNotice2, ImageView ivNoticeRain, ImageView ivTodayTq,
      ImageView ivTomorrowTq, ImageView ivVip, ImageView ivVipArrow, LinearLayout ll10Day,
      LinearLayout ll24Hour, LinearLayout llAqi, LinearLayout llAqiHan, LinearLayout llDay10,
      LinearLayout llHour24, LinearLayout llJiangshui, LinearLayout llLifeIndex,
      LinearLayout llNoRain, LinearLayout llNotice, LinearLayout llNotice2, LinearLayout llPm25,
      LinearLayout llRain, LinearLayout llSticky, LinearLayout llUnionAlarm,
      ConstraintLayout mainConstraintlayout, ConstraintLayout mainConstraintlayout2,
      ConstraintLayout mainConstraintlayout3, ConstraintLayout mainConstraintlayout4,
      LinearLayout mainLinearlayout, TextView mainTextview10, TextView mainTextview11,
      TextView mainTextview12, TextView mainTextview13, TextView mainTextview14,
      TextView mainTextview4, TextView mainTextview5, TextView mainTextview6,
      TextView mainTextview7, TextView mainTextview8, TextView mainTextview9, MarqueeView mqvNotice,
      RainDropView rainView, RecyclerView rvAlarm, RecyclerView rvLifeIndex, RecyclerView rvMenu,
      Space space, View status, StickyScrollView stickyScrollView,
      SmartRefreshLayout swipeRefreshLayout, TextView tvAlarmContent, TextView tvAqi,
      TextView tvAqiHan, TextView tvFwbz, TextView tvJsjgrs, TextView tvJsjgrsNum,
      TextView tvLocation, TextView tvLxjsrs, TextView tvLxjsrsNum, TextView tvMinMax,
      TextView tvNext1Hour, TextView tvNext2Hour, TextView tvNoRainTip, TextView tvNoticeContent,
      TextView tvNow, TextView tvPm25, TextView tvRainTip, TextView tvUpdateTime,
      TextView tvVipTip, ViewPager2 viewpager, Space vipSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.banner = banner;
    this.clAdv = clAdv;
    this.clTemp = clTemp;
    this.clTitle = clTitle;
    this.gsyVideo = gsyVideo;
    this.hs10Day = hs10Day;
    this.hs24Hour = hs24Hour;
    this.ivAdd = ivAdd;
    this.ivAlarmArrow = ivAlarmArrow;
    this.ivJsjgrs = ivJsjgrs;
    this.ivLxjsrs = ivLxjsrs;
    this.ivMap = ivMap;
    this.ivNotice = ivNotice;
    this.ivNotice2 = ivNotice2;
    this.ivNoticeRain = ivNoticeRain;
    this.ivTodayTq = ivTodayTq;
    this.ivTomorrowTq = ivTomorrowTq;
    this.ivVip = ivVip;
    this.ivVipArrow = ivVipArrow;
    this.ll10Day = ll10Day;
    this.ll24Hour = ll24Hour;
    this.llAqi = llAqi;
    this.llAqiHan = llAqiHan;
    this.llDay10 = llDay10;
    this.llHour24 = llHour24;
    this.llJiangshui = llJiangshui;
    this.llLifeIndex = llLifeIndex;
    this.llNoRain = llNoRain;
    this.llNotice = llNotice;
    this.llNotice2 = llNotice2;
    this.llPm25 = llPm25;
    this.llRain = llRain;
    this.llSticky = llSticky;
    this.llUnionAlarm = llUnionAlarm;
    this.mainConstraintlayout = mainConstraintlayout;
    this.mainConstraintlayout2 = mainConstraintlayout2;
    this.mainConstraintlayout3 = mainConstraintlayout3;
    this.mainConstraintlayout4 = mainConstraintlayout4;
    this.mainLinearlayout = mainLinearlayout;
    this.mainTextview10 = mainTextview10;
    this.mainTextview11 = mainTextview11;
    this.mainTextview12 = mainTextview12;
    this.mainTextview13 = mainTextview13;
    this.mainTextview14 = mainTextview14;
    this.mainTextview4 = mainTextview4;
    this.mainTextview5 = mainTextview5;
    this.mainTextview6 = mainTextview6;
    this.mainTextview7 = mainTextview7;
    this.mainTextview8 = mainTextview8;
    this.mainTextview9 = mainTextview9;
    this.mqvNotice = mqvNotice;
    this.rainView = rainView;
    this.rvAlarm = rvAlarm;
    this.rvLifeIndex = rvLifeIndex;
    this.rvMenu = rvMenu;
    this.space = space;
    this.status = status;
    this.stickyScrollView = stickyScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAqi = tvAqi;
    this.tvAqiHan = tvAqiHan;
    this.tvFwbz = tvFwbz;
    this.tvJsjgrs = tvJsjgrs;
    this.tvJsjgrsNum = tvJsjgrsNum;
    this.tvLocation = tvLocation;
    this.tvLxjsrs = tvLxjsrs;
    this.tvLxjsrsNum = tvLxjsrsNum;
    this.tvMinMax = tvMinMax;
    this.tvNext1Hour = tvNext1Hour;
    this.tvNext2Hour = tvNext2Hour;
    this.tvNoRainTip = tvNoRainTip;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNow = tvNow;
    this.tvPm25 = tvPm25;
    this.tvRainTip = tvRainTip;
    this.tvUpdateTime = tvUpdateTime;
    this.tvVipTip = tvVipTip;
    this.viewpager = viewpager;
    this.vipSpace = vipSpace;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need no component of their
    // own; the work is done by the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and builds the binding for it. With attachToRoot true
    // the layout is added to root; otherwise root only supplies layout parameters for the inflated
    // root element.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout standalone. The layout_ attributes
    // on its root element then have no parent to turn them into LayoutParams until the view is
    // added somewhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_home instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view; the cast assumes that class
    // extends FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
