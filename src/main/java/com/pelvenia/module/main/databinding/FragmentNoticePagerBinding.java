/*
 * Holds the single MarqueeTextView of the fragment_notice_pager layout and supplies inflate and
 * bind factories that return it through a binding of this type.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;
import com.pelvenia.module.main.view.MarqueeTextView;

/**
 * tvNotice is the only view reference, so no other view of the layout is reachable from this
 * binding.
 */
public abstract class FragmentNoticePagerBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeTextView tvNotice;

  /**
   * Stores tvNotice after the superclass keeps the root and the component.
   */
  protected FragmentNoticePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static FragmentNoticePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_notice_pager under root and attaches the tree
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentNoticePagerBinding>inflateInternal(inflater, R.layout.fragment_notice_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the new tree detached for the caller to add.
    return ViewDataBinding.<FragmentNoticePagerBinding>inflateInternal(inflater, R.layout.fragment_notice_pager, null, false, component);
  }

  public static FragmentNoticePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding; the cast narrows the general result to this
    // type.
    return (FragmentNoticePagerBinding)bind(component, view, R.layout.fragment_notice_pager);
  }
}
