/*
 * Gives typed access to the views of layout activity_continuous_rainfall: a CalendarView, four
 * ImageViews, a month TextView and the nested binding of an included white title layout. The
 * inflate overloads build the view tree from that layout, while the bind overloads wrap a view
 * that is already inflated from it. Each overload without a component argument forwards to its
 * sibling, passing DataBindingUtil's default component. The class is abstract, so instances come
 * from a subclass that looks up each view and passes it to the protected constructor.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.lib.application.databinding.LayoutTitleWhiteBinding;
import com.pelvenia.module.main.R;
import com.pelvenia.module.main.view.calender.weiget.CalendarView;

public abstract class ActivityContinuousRainfallBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivLastYear;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivNextYear;

  /**
   * Holds the binding object of the included title layout, not a View; that binding's own root
   * view sits inside this layout's tree.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleView;

  @NonNull
  public final TextView tvMonth;

  /**
   * Called only by a subclass, which supplies every view already looked up; _localFieldCount tells
   * the base class how many observed fields the subclass tracks.
   */
  protected ActivityContinuousRainfallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendar, ImageView ivLastMonth, ImageView ivLastYear,
      ImageView ivNextMonth, ImageView ivNextYear, LayoutTitleWhiteBinding titleView,
      TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.ivLastMonth = ivLastMonth;
    this.ivLastYear = ivLastYear;
    this.ivNextMonth = ivNextMonth;
    this.ivNextYear = ivNextYear;
    this.titleView = titleView;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static ActivityContinuousRainfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContinuousRainfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is returned unattached, and a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityContinuousRainfallBinding>inflateInternal(inflater, R.layout.activity_continuous_rainfall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContinuousRainfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContinuousRainfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityContinuousRainfallBinding>inflateInternal(inflater, R.layout.activity_continuous_rainfall, null, false, component);
  }

  public static ActivityContinuousRainfallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContinuousRainfallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id on an existing view and casts it to this
    // type.
    return (ActivityContinuousRainfallBinding)bind(component, view, R.layout.activity_continuous_rainfall);
  }
}
