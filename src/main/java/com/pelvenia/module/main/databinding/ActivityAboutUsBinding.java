/*
 * Abstract binding for the about-us layout. It exposes the row views and the included title
 * binding as final fields, set once by the constructor that the concrete binding calls. The static
 * inflate and bind methods pass R.layout.activity_about_us and a data binding component to
 * ViewDataBinding; that component is the default one unless a caller supplies it. ViewDataBinding
 * returns the layout's concrete binding, which is cast to this type.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.lib.application.databinding.LayoutTitleBlackBinding;
import com.pelvenia.module.main.R;

/**
 * Binding for activity_about_us: the title bar and the Weibo, agreement, policy and update rows.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llProtocal;

  @NonNull
  public final LinearLayout llWeibo;

  @NonNull
  public final TextView textViewgengxin;

  @NonNull
  public final LayoutTitleBlackBinding titleView;

  /**
   * _localFieldCount is the number of observed local fields that the subclass tracks; the concrete
   * binding passes one, for the title.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPolicy, LinearLayout llProtocal, LinearLayout llWeibo,
      TextView textViewgengxin, LayoutTitleBlackBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPolicy = llPolicy;
    this.llProtocal = llProtocal;
    this.llWeibo = llWeibo;
    this.textViewgengxin = textViewgengxin;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let the caller supply the component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
