/*
 * Gives typed access to the fragment_weather_hotspot layout's root LinearLayout, a status view, a
 * TabLayout and a ViewPager2, and provides static factories to inflate the layout or attach to an
 * existing view. Factories without a component argument fetch DataBindingUtil's default component
 * and forward to the ones that take it. The inflate pair ends in ViewDataBinding.inflateInternal
 * and bind ends in the base class's bind, both keyed by R.layout.fragment_weather_hotspot. The
 * four view fields are final and filled once by the constructor, which a concrete subclass calls
 * with views it has already located.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvenia.module.main.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so that the concrete subclass can locate the views and then supply them through the
 * constructor.
 */
public abstract class FragmentWeatherHotspotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final View status;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order is main, status, tabLayout, viewPager, and a subclass must pass its views
   * in exactly that order.
   */
  protected FragmentWeatherHotspotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout main, View status, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.status = status;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWeatherHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. A true attachToParent adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherHotspotBinding>inflateInternal(inflater, R.layout.fragment_weather_hotspot, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWeatherHotspotBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the inflate overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and its declared layout params are not
    // applied.
    return ViewDataBinding.<FragmentWeatherHotspotBinding>inflateInternal(inflater, R.layout.fragment_weather_hotspot, null, false, component);
  }

  public static FragmentWeatherHotspotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherHotspotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fragment_weather_hotspot, since that layout id drives
    // the base bind.
    return (FragmentWeatherHotspotBinding)bind(component, view, R.layout.fragment_weather_hotspot);
  }
}
