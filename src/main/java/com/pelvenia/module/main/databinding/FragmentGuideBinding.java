/*
 * Gives typed access to the fragment_guide layout's single ImageView, and offers factory methods
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload. Those overloads hand R.layout.fragment_guide to ViewDataBinding's shared
 * inflate and bind code.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from whatever view the subclass passes, and never reassigned.
   */
  public final ImageView imageView;

  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view; the cast assumes that class
    // extends FragmentGuideBinding.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
