/*
 * Wraps the fragment_alarm_pager layout, whose single tracked view is the TextView tvAlarm.
 * Callers create it with an inflate overload or attach it to an existing root with bind. The
 * overloads missing a component argument supply DataBindingUtil's default and forward to the ones
 * that take it, which call ViewDataBinding with R.layout.fragment_alarm_pager.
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

import com.pelvenia.module.main.R;

public abstract class FragmentAlarmPagerBinding extends ViewDataBinding {
  public final TextView tvAlarm;

  protected FragmentAlarmPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAlarm) {
    // The field count is forwarded as given, so the binding watches as many observable fields as
    // its creator declares.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAlarm = tvAlarm;
  }

  @NonNull
  public static FragmentAlarmPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot untouched; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_alarm_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAlarmPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmPagerBinding>inflateInternal(inflater, R.layout.fragment_alarm_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlarmPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_alarm_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAlarmPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false here, so the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentAlarmPagerBinding>inflateInternal(inflater, R.layout.fragment_alarm_pager, null, false, component);
  }

  public static FragmentAlarmPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAlarmPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_alarm_pager layout for this cast to match.
    return (FragmentAlarmPagerBinding)bind(component, view, R.layout.fragment_alarm_pager);
  }
}
