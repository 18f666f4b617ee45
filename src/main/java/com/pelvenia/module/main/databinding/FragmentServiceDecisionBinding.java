/*
 * Gives typed access to the views of the fragment_service_decision layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the overload that takes one. The inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout's id, and bind ends in the base class's bind, whose result is cast. The view fields
 * are final and set once in the constructor, so they can be read as soon as a factory returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenia.module.main.R;

/**
 * Abstract holder of the layout's view references; a concrete subclass finds the views and passes
 * them up through the constructor.
 */
public abstract class FragmentServiceDecisionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAlarmArrow;

  @NonNull
  public final ImageView ivNotice2;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final RecyclerView rvLifeIndex;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View status;

  @NonNull
  public final TextView tvAlarmContent;

  @NonNull
  public final TextView tvFwbz;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final RecyclerView videoRecycler;

  /**
   * Views arrive in a fixed parameter order, and a subclass must match it exactly. Several
   * neighbours share a type, such as the five trailing TextViews, so a swapped pair still compiles
   * but assigns each view to the wrong field.
   */
  protected FragmentServiceDecisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clMain, ImageView ivAdd, ImageView ivAlarmArrow, ImageView ivNotice2,
      ImageView ivWeather, LinearLayout llNotice, LinearLayout llTitle, LinearLayout llTopBg,
      RecyclerView recyclerViewNews, RecyclerView rvLifeIndex, RecyclerView rvMenu,
      NestedScrollView scrollView, View status, TextView tvAlarmContent, TextView tvFwbz,
      TextView tvNews, TextView tvPosition, TextView tvVideos, TextView tvWeather,
      RecyclerView videoRecycler) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivAdd = ivAdd;
    this.ivAlarmArrow = ivAlarmArrow;
    this.ivNotice2 = ivNotice2;
    this.ivWeather = ivWeather;
    this.llNotice = llNotice;
    this.llTitle = llTitle;
    this.llTopBg = llTopBg;
    this.recyclerViewNews = recyclerViewNews;
    this.rvLifeIndex = rvLifeIndex;
    this.rvMenu = rvMenu;
    this.scrollView = scrollView;
    this.status = status;
    this.tvAlarmContent = tvAlarmContent;
    this.tvFwbz = tvFwbz;
    this.tvNews = tvNews;
    this.tvPosition = tvPosition;
    this.tvVideos = tvVideos;
    this.tvWeather = tvWeather;
    this.videoRecycler = videoRecycler;
  }

  @NonNull
  public static FragmentServiceDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload is the usual entry point. It uses the default component and forwards to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // shapes the root's layout params.
    return ViewDataBinding.<FragmentServiceDecisionBinding>inflateInternal(inflater, R.layout.fragment_service_decision, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentServiceDecisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDecisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root unattached, and layout params
    // declared on the root are not applied until a caller adds it to a container.
    return ViewDataBinding.<FragmentServiceDecisionBinding>inflateInternal(inflater, R.layout.fragment_service_decision, null, false, component);
  }

  public static FragmentServiceDecisionBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, for example one handed to a fragment, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceDecisionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_service_decision, because this layout
    // id is what is passed to the base bind.
    return (FragmentServiceDecisionBinding)bind(component, view, R.layout.fragment_service_decision);
  }
}
