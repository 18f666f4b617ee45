/*
 * Keeps typed references to the views of activity_feedback and to the title include's nested
 * binding, and builds them through static factories. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both using
 * R.layout.activity_feedback. The overloads without a component take DataBindingUtil's default.
 * The fields are final and filled once by the constructor.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvenia.lib.application.databinding.LayoutTitleBlackBinding;
import com.pelvenia.module.main.R;

/**
 * Binding for activity_feedback: six category buttons, the text, the picture grid and the
 * full-screen picture preview.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clViewPager;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A nested binding object rather than a view, with pending state of its own.
   */
  @NonNull
  public final LayoutTitleBlackBinding titleView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDqtq;

  @NonNull
  public final TextView tvGxdw;

  @NonNull
  public final TextView tvQt;

  @NonNull
  public final TextView tvStkd;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvWlyb;

  @NonNull
  public final TextView tvZcdl;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The fifteen references come in the alphabetical order of the field names, from clViewPager to
   * viewPager. A subclass must pass them in exactly this order, whatever their place in the
   * layout.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clViewPager, EditText etContent, LinearLayout llSubmit,
      RecyclerView recyclerview, LayoutTitleBlackBinding titleView, TextView tvCount,
      TextView tvDqtq, TextView tvGxdw, TextView tvQt, TextView tvStkd, TextView tvSubmit,
      TextView tvTextCount, TextView tvWlyb, TextView tvZcdl, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clViewPager = clViewPager;
    this.etContent = etContent;
    this.llSubmit = llSubmit;
    this.recyclerview = recyclerview;
    this.titleView = titleView;
    this.tvCount = tvCount;
    this.tvDqtq = tvDqtq;
    this.tvGxdw = tvGxdw;
    this.tvQt = tvQt;
    this.tvStkd = tvStkd;
    this.tvSubmit = tvSubmit;
    this.tvTextCount = tvTextCount;
    this.tvWlyb = tvWlyb;
    this.tvZcdl = tvZcdl;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding to this type; the view must come from
    // activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
