/*
 * Offers typed access to three views of layout_dialog_content: an ImageView field named ivCose, a
 * RecyclerView and a TextView. Callers get an instance from an inflate overload, which builds a
 * new tree, or from bind, which wraps an existing root. Either way the library picks the concrete
 * subclass for R.layout.layout_dialog_content, and that subclass supplies the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenia.module.main.R;

/**
 * Binding for layout_dialog_content, the body of BottomMenuDialog: title, close icon and
 * the menu list.
 */
public abstract class LayoutDialogContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCose;

  /**
   * The binding only holds the RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive as ivCose, recyclerView, tvTitle, which is field name order.
   */
  protected LayoutDialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCose, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCose = ivCose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as Object and pass it to the library unchanged.
   */
  @NonNull
  @Deprecated
  public static LayoutDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogContentBinding>inflateInternal(inflater, R.layout.layout_dialog_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogContentBinding>inflateInternal(inflater, R.layout.layout_dialog_content, null, false, component);
  }

  public static LayoutDialogContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded untouched, and the returned object is cast to this type.
   */
  @Deprecated
  public static LayoutDialogContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogContentBinding)bind(component, view, R.layout.layout_dialog_content);
  }
}
