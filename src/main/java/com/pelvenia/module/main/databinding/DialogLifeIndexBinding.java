/*
 * Gives typed access to the views of the dialog_life_index layout: four TextViews and two
 * ImageViews kept as final fields. The inflate overloads create the view tree from
 * R.layout.dialog_life_index, while bind wraps a root inflated from it earlier; both paths end in
 * ViewDataBinding, which builds the binding for that layout id. Overloads lacking a component
 * argument pass DataBindingUtil's default component.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

public abstract class DialogLifeIndexBinding extends ViewDataBinding {
  public final TextView button;

  public final ImageView ivLifeIndex;

  public final ImageView ivLocation;

  public final TextView tvContent;

  public final TextView tvLoaction;

  public final TextView tvTitle;

  protected DialogLifeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ImageView ivLifeIndex, ImageView ivLocation, TextView tvContent,
      TextView tvLoaction, TextView tvTitle) {
    // Each reference is final and set once here, so the fields never change for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivLifeIndex = ivLifeIndex;
    this.ivLocation = ivLocation;
    this.tvContent = tvContent;
    this.tvLoaction = tvLoaction;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_life_index, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root as it is built; when false,
    // root only supplies layout parameters.
    return ViewDataBinding.<DialogLifeIndexBinding>inflateInternal(inflater, R.layout.dialog_life_index, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_life_index, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLifeIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent, so the result gets no container layout
    // parameters until something adds it.
    return ViewDataBinding.<DialogLifeIndexBinding>inflateInternal(inflater, R.layout.dialog_life_index, null, false, component);
  }

  public static DialogLifeIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogLifeIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_life_index layout; the layout id passed here selects the
    // binding type that the cast relies on.
    return (DialogLifeIndexBinding)bind(component, view, R.layout.dialog_life_index);
  }
}
