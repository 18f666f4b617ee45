/*
 * Holds typed references to the views of the activity_home layout: one public final field per view
 * that has an id, plus static factories that either inflate the layout or wrap a root that is
 * already inflated. Every inflate and bind overload passes R.layout.activity_home to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library then builds the concrete
 * subclass, which calls the protected constructor. That constructor is the only place the fields
 * are set, so callers read views straight from the returned binding without findViewById.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so each
 * reaches the same path as its deprecated twin.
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

/**
 * Abstract, so only the concrete subclass that the data binding library builds for this layout can
 * be created; this type fixes the public set of fields that activity code compiles against.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Views are public final fields, not getters. Each is assigned once in the constructor and never
   * reassigned, so a caller may keep a reference for as long as it holds the binding.
   */
  @NonNull
  public final ImageView background;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final ConstraintLayout clAdv;

  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final SimpleVideoView gsyVideo;

  @NonNull
  public final HorizontalScrollView hs10Day;

  @NonNull
  public final HorizontalScrollView hs24Hour;

  @NonNull
  public final ImageView ivAlarmArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJsjgrs;

  @NonNull
  public final ImageView ivLxjsrs;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivNotice2;

  @NonNull
  public final ImageView ivNoticeRain;

  @NonNull
  public final ImageView ivTodayTq;

  @NonNull
  public final ImageView ivTomorrowTq;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipArrow;

  @NonNull
  public final LinearLayout ll10Day;

  @NonNull
  public final LinearLayout ll24Hour;

  @NonNull
  public final LinearLayout llAqi;

  @NonNull
  public final LinearLayout llAqiHan;

  @NonNull
  public final LinearLayout llDay10;

  @NonNull
  public final LinearLayout llHour24;

  @NonNull
  public final LinearLayout llJiangshui;

  @NonNull
  public final LinearLayout llLifeIndex;

  @NonNull
  public final LinearLayout llNoRain;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llNotice2;

  @NonNull
  public final LinearLayout llPm25;

  @NonNull
  public final LinearLayout llRain;

  @NonNull
  public final LinearLayout llSticky;

  @NonNull
  public final LinearLayout llUnionAlarm;

  @NonNull
  public final ConstraintLayout mainConstraintlayout;

  @NonNull
  public final ConstraintLayout mainConstraintlayout2;

  @NonNull
  public final ConstraintLayout mainConstraintlayout3;

  @NonNull
  public final ConstraintLayout mainConstraintlayout4;

  @NonNull
  public final LinearLayout mainLinearlayout;

  @NonNull
  public final TextView mainTextview10;

  @NonNull
  public final TextView mainTextview11;

  @NonNull
  public final TextView mainTextview12;

  @NonNull
  public final TextView mainTextview13;

  @NonNull
  public final TextView mainTextview14;

  @NonNull
  public final TextView mainTextview4;

  @NonNull
  public final TextView mainTextview5;

  @NonNull
  public final TextView mainTextview6;

  @NonNull
  public final TextView mainTextview7;

  @NonNull
  public final TextView mainTextview8;

  @NonNull
  public final TextView mainTextview9;

  @NonNull
  public final MarqueeView mqvNotice;

  @NonNull
  public final RainDropView rainView;

  @NonNull
  public final RecyclerView rvAlarm;

  @NonNull
  public final RecyclerView rvLifeIndex;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Space draws nothing and only takes up room in the layout, so this field and vipSpace are only
   * useful for visibility or size changes.
   */
  @NonNull
  public final Space space;

  /**
   * Typed as plain View, so any widget class used for this id in the XML still fits the cast made
   * by the subclass.
   */
  @NonNull
  public final View status;

  @NonNull
  public final StickyScrollView stickyScrollView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAlarmContent;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvAqiHan;

  @NonNull
  public final TextView tvFwbz;

  @NonNull
  public final TextView tvJsjgrs;

  @NonNull
  public final TextView tvJsjgrsNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLxjsrs;

  @NonNull
  public final TextView tvLxjsrsNum;

  @NonNull
  public final TextView tvMinMax;

  @NonNull
  public final TextView tvNext1Hour;

  @NonNull
  public final TextView tvNext2Hour;

  @NonNull
  public final TextView tvNoRainTip;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvPm25;

  @NonNull
  public final TextView tvRainTip;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final Space vipSpace;

  /**
   * Receives views that the subclass has already resolved and cast. Parameters are in alphabetical
   * order of field name, not in layout order, so a subclass must pass them in exactly this order.
   * An argument of the same type placed in the wrong position would compile and silently bind the
   * wrong view.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, ConvenientBanner banner, ConstraintLayout clAdv,
      ConstraintLayout clTemp, ConstraintLayout clTitle, SimpleVideoView gsyVideo,
      HorizontalScrollView hs10Day, HorizontalScrollView hs24Hour, ImageView ivAlarmArrow,
      ImageView ivBack, ImageView ivJsjgrs, ImageView ivLxjsrs, ImageView ivMap, ImageView ivNotice,
      ImageView ivNotice2, ImageView ivNoticeRain, ImageView ivTodayTq, ImageView ivTomorrowTq,
      ImageView ivVip, ImageView ivVipArrow, LinearLayout ll10Day, LinearLayout ll24Hour,
      LinearLayout llAqi, LinearLayout llAqiHan, LinearLayout llDay10, LinearLayout llHour24,
      LinearLayout llJiangshui, LinearLayout llLifeIndex, LinearLayout llNoRain,
      LinearLayout llNotice, LinearLayout llNotice2, LinearLayout llPm25, LinearLayout llRain,
      LinearLayout llSticky, LinearLayout llUnionAlarm, ConstraintLayout mainConstraintlayout,
      ConstraintLayout mainConstraintlayout2, ConstraintLayout mainConstraintlayout3,
      ConstraintLayout mainConstraintlayout4, LinearLayout mainLinearlayout,
      TextView mainTextview10, TextView mainTextview11, TextView mainTextview12,
      TextView mainTextview13, TextView mainTextview14, TextView mainTextview4,
      TextView mainTextview5, TextView mainTextview6, TextView mainTextview7,
      TextView mainTextview8, TextView mainTextview9, MarqueeView mqvNotice, RainDropView rainView,
      RecyclerView rvAlarm, RecyclerView rvLifeIndex, RecyclerView rvMenu, Space space, View status,
      StickyScrollView stickyScrollView, SmartRefreshLayout swipeRefreshLayout,
      TextView tvAlarmContent, TextView tvAqi, TextView tvAqiHan, TextView tvFwbz,
      TextView tvJsjgrs, TextView tvJsjgrsNum, TextView tvLocation, TextView tvLxjsrs,
      TextView tvLxjsrsNum, TextView tvMinMax, TextView tvNext1Hour, TextView tvNext2Hour,
      TextView tvNoRainTip, TextView tvNoticeContent, TextView tvNow, TextView tvPm25,
      TextView tvRainTip, TextView tvUpdateTime, TextView tvVipTip, ViewPager2 viewpager,
      Space vipSpace) {
    // The local field count tells the base class how many observable fields it must track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument of the same name; no assignment depends on another, so the
    // order of these lines does not matter.
    this.background = background;
    this.banner = banner;
    this.clAdv = clAdv;
    this.clTemp = clTemp;
    this.clTitle = clTitle;
    this.gsyVideo = gsyVideo;
    this.hs10Day = hs10Day;
    this.hs24Hour = hs24Hour;
    this.ivAlarmArrow = ivAlarmArrow;
    this.ivBack = ivBack;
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
    // mainTextview4 comes after mainTextview14 because names are ordered as strings, and the
    // character 1 sorts before 4.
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

  /**
   * Inflates the layout under a possible parent. With attachToRoot true the tree is added to root
   * at once; with false, root only supplies layout parameters. The default component is filled in.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component; inflateInternal inflates
   * R.layout.activity_home and returns the binding built for it.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must attach it, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means layout parameters on the XML root element are not
    // resolved against any parent here.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_home, for example one set with
   * setContentView(R.layout.activity_home), instead of inflating a new tree.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a plain ViewDataBinding, so the
    // cast narrows it; the view passed must be the root of an activity_home layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
