/*
 * Exposes the views of activity_upload as typed final fields, set once by the protected
 * constructor. The factories beside them create bindings: the inflate forms reach inflateInternal
 * with R.layout.activity_upload, and the bind forms wrap a view that is already inflated. Forms
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * locates the views and hands them to the constructor.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvenia.module.main.R;

/**
 * Binding for activity_upload: its own title bar, title, category, content, the picture grid
 * and the full-screen picture preview.
 */
public abstract class ActivityUploadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Container of the full-screen preview, separate from viewPager so the two can be shown or
   * hidden independently.
   */
  @NonNull
  public final ConstraintLayout clViewPager;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView selectCategory;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View status;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Uses the androidx.viewpager ViewPager, not ViewPager2, so adapters must be PagerAdapter
   * instances.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field order; etContent comes before etTitle, so a subclass must
   * not pass them in layout order.
   */
  protected ActivityUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ConstraintLayout clViewPager, EditText etContent, EditText etTitle,
      ImageView ivBack, ImageView ivSelect, RecyclerView recyclerview, TextView selectCategory,
      View status, TextView tvCount, TextView tvSubmit, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.clViewPager = clViewPager;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.recyclerview = recyclerview;
    this.selectCategory = selectCategory;
    this.status = status;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadBinding>inflateInternal(inflater, R.layout.activity_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches getRoot().
    return ViewDataBinding.<ActivityUploadBinding>inflateInternal(inflater, R.layout.activity_upload, null, false, component);
  }

  public static ActivityUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create; the cast assumes the view was
    // inflated from activity_upload.
    return (ActivityUploadBinding)bind(component, view, R.layout.activity_upload);
  }
}
