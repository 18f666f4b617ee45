/*
 * Exposes four views of the fragment_customization layout: the root LinearLayout main, a View
 * status, a TabLayout and a ViewPager2, each @NonNull and fixed by the constructor. Inflate
 * overloads build the layout from R.layout.fragment_customization, and bind overloads wrap an
 * existing root. The forms without a component supply DataBindingUtil's default one before calling
 * ViewDataBinding.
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

public abstract class FragmentCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final View status;

  /**
   * tabLayout and viewPager are only stored here; the binding sets up no link between them, so any
   * pairing of tabs to pages happens outside it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentCustomizationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout main, @NonNull View status,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    // The field count is passed through; the concrete binding passes 0 because this layout has no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.status = status;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_customization, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomizationBinding>inflateInternal(inflater, R.layout.fragment_customization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_customization, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCustomizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent, so main comes back detached.
    return ViewDataBinding.<FragmentCustomizationBinding>inflateInternal(inflater, R.layout.fragment_customization, null, false, component);
  }

  public static FragmentCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCustomizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_customization, which is the LinearLayout main, or the
    // cast does not match.
    return (FragmentCustomizationBinding)bind(component, view, R.layout.fragment_customization);
  }
}
