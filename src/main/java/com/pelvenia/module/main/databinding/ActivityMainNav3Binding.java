/*
 * Declares the typed references for the activity_main_nav3 layout and static factories that
 * inflate it or bind an existing view. The subclass passes the views and the drawer content
 * binding to the protected constructor, which stores them in final fields. Factories without a
 * component argument use DataBindingUtil's default component and delegate to the deprecated
 * overloads.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvenia.module.main.R;

/**
 * Binding for activity_main_nav3: the pages, the bottom navigation and the city drawer.
 */
public abstract class ActivityMainNav3Binding extends ViewDataBinding {
  /**
   * This is a child binding with its own pending work, not a plain view.
   */
  @NonNull
  public final LayoutCityManageBinding drawerContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each field is assigned once. _localFieldCount is the number of observed fields the base class
   * tracks.
   */
  protected ActivityMainNav3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCityManageBinding drawerContent, DrawerLayout drawerLayout,
      BottomNavigationView navView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainNav3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNav3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main_nav3; the layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainNav3Binding>inflateInternal(inflater, R.layout.activity_main_nav3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainNav3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainNav3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller has to place the returned root.
    return ViewDataBinding.<ActivityMainNav3Binding>inflateInternal(inflater, R.layout.activity_main_nav3, null, false, component);
  }

  public static ActivityMainNav3Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainNav3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main_nav3.
    return (ActivityMainNav3Binding)bind(component, view, R.layout.activity_main_nav3);
  }
}
