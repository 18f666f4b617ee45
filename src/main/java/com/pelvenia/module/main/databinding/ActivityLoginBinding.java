/*
 * Keeps typed references to the views of activity_login and to its title include's nested binding,
 * plus a bindable LoginVM. Static factories inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an inflated view through ViewDataBinding.bind, both with
 * R.layout.activity_login. The view model is attached afterwards through setViewModel and read
 * back through getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.lib.application.databinding.LayoutTitleBlackBinding;
import com.pelvenia.module.main.R;
import com.pelvenia.module.main.viewmodel.LoginVM;

/**
 * Binding for activity_login: account and password, the hidden phone and code fields, and the
 * login, register and switch buttons. Its variable is the screen's LoginVM.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LayoutTitleBlackBinding titleView;

  @NonNull
  public final TextView tvCommonLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @Bindable
  protected LoginVM mViewModel;

  /**
   * Views come in the alphabetical order of the field names. The view model is not a constructor
   * argument and starts out null.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clName, ConstraintLayout clPhone, EditText etName, EditText etPhone,
      EditText etPwd, EditText etYzm, ImageView ivEye, LayoutTitleBlackBinding titleView,
      TextView tvCommonLogin, TextView tvLogin, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clName = clName;
    this.clPhone = clPhone;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etYzm = etYzm;
    this.ivEye = ivEye;
    this.titleView = titleView;
    this.tvCommonLogin = tvCommonLogin;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  /**
   * Abstract here, so storing the model and any rebinding it causes belong to the subclass; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    // Returns the field directly, so the result is null before a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view has no container layout parameters yet.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general result to this type; the view must come from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
