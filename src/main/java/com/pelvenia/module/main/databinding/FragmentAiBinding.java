/*
 * Holds typed references to the views of the fragment_ai layout: three plain Views, a RecyclerView
 * and a TextView, assigned once by the constructor. The static inflate overloads build the tree
 * from R.layout.fragment_ai and the bind overloads wrap an existing root; all of them route to
 * ViewDataBinding with that layout id. Overloads without a component fill in DataBindingUtil's
 * default component.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenia.module.main.R;

public abstract class FragmentAiBinding extends ViewDataBinding {
  /**
   * bottom, status and top are typed only as View, so callers get no widget-specific methods on
   * them without a cast.
   */
  public final View bottom;

  public final RecyclerView recyclerViewMsg;

  public final View status;

  public final TextView titleBar;

  public final View top;

  protected FragmentAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottom, RecyclerView recyclerViewMsg, View status, TextView titleBar, View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.recyclerViewMsg = recyclerViewMsg;
    this.status = status;
    this.titleBar = titleBar;
    this.top = top;
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so that the choice of overload alone does not change
    // which component the binding gets.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ai, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiBinding>inflateInternal(inflater, R.layout.fragment_ai, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_ai, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and must be attached by the
    // caller, for example as a fragment's view.
    return ViewDataBinding.<FragmentAiBinding>inflateInternal(inflater, R.layout.fragment_ai, null, false, component);
  }

  public static FragmentAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAiBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_ai, since the binding built for that layout id
    // is cast to this type.
    return (FragmentAiBinding)bind(component, view, R.layout.fragment_ai);
  }
}
