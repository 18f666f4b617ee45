/*
 * Declares the typed view handles of activity_register and the factories that produce them. Each
 * inflate overload ends in inflateInternal with R.layout.activity_register, filling in the default
 * component when the caller gives none. Each bind overload looks up the binding of that layout for
 * a view that is already inflated. The final fields are set only by the protected constructor,
 * which a concrete subclass calls with views it has already located, so they do not change
 * afterwards.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.lib.application.databinding.LayoutTitleBlackBinding;
import com.pelvenia.module.main.R;

/**
 * Binding for activity_register: the four fields, the agreement check box with its links and
 * tip, and the register button.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEye;

  /**
   * Holds the binding of the included title layout rather than a View; its views are reached
   * through that binding, and its root through getRoot().
   */
  @NonNull
  public final LayoutTitleBlackBinding titleView;

  @NonNull
  public final TextView tvCheckTip;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTip21;

  @NonNull
  public final TextView tvTip23;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must pass each one
   * in the matching position. _localFieldCount tells the base class how many observed slots to
   * allocate.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText etName, EditText etPhone, EditText etPwd, EditText etYzm,
      ImageView ivArrow, ImageView ivEye, LayoutTitleBlackBinding titleView, TextView tvCheckTip,
      TextView tvRegister, TextView tvTip21, TextView tvTip23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etYzm = etYzm;
    this.ivArrow = ivArrow;
    this.ivEye = ivEye;
    this.titleView = titleView;
    this.tvCheckTip = tvCheckTip;
    this.tvRegister = tvRegister;
    this.tvTip21 = tvTip21;
    this.tvTip23 = tvTip23;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null; otherwise the caller adds getRoot() to
    // a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself, for
    // example with setContentView.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the lookup creates for view; the cast assumes it yields an
    // ActivityRegisterBinding.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
