/*
 * Declares the title bar reference for the activity_notice_manage layout and the static factories
 * that inflate it or bind an existing view. The subclass stores the included binding through the
 * protected constructor. Overloads without a component use DataBindingUtil's default one.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.lib.application.databinding.LayoutTitleBlackBinding;
import com.pelvenia.module.main.R;

/**
 * Binding for activity_notice_manage. It holds only the title bar.
 */
public abstract class ActivityNoticeManageBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBlackBinding titleView;

  /**
   * titleView is assigned once; _localFieldCount sets how many observed fields the base class
   * tracks.
   */
  protected ActivityNoticeManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBlackBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_notice_manage, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityNoticeManageBinding>inflateInternal(inflater, R.layout.activity_notice_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityNoticeManageBinding>inflateInternal(inflater, R.layout.activity_notice_manage, null, false, component);
  }

  public static ActivityNoticeManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_notice_manage.
    return (ActivityNoticeManageBinding)bind(component, view, R.layout.activity_notice_manage);
  }
}
