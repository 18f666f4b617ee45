/*
 * Gives typed access to the views of the item_consultation layout, which holds a CardView, two
 * LinearLayouts and two parallel sets of image, title and content views, the second set named with
 * a trailing 1. Static factories either inflate the layout or attach to a view already inflated
 * from it. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the ones that take it. The inflate pair ends in ViewDataBinding.inflateInternal with
 * R.layout.item_consultation, and bind ends in the base class's bind, whose result is cast. Every
 * view field is final and set once in the constructor.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

/**
 * Abstract holder, with a concrete subclass responsible for finding the nine views and passing
 * them up.
 */
public abstract class ItemConsultationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivGrid;

  @NonNull
  public final ImageView ivGrid1;

  @NonNull
  public final LinearLayout llGridLayout;

  @NonNull
  public final LinearLayout llLinearLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Views must come in this exact order. ivGrid and ivGrid1, tvContent and tvContent1, and tvTitle
   * and tvTitle1 share types, so swapping either member of a pair still compiles but crosses the
   * two sets.
   */
  protected ItemConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivGrid, ImageView ivGrid1, LinearLayout llGridLayout,
      LinearLayout llLinearLayout, TextView tvContent, TextView tvContent1, TextView tvTitle,
      TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivGrid = ivGrid;
    this.ivGrid1 = ivGrid1;
    this.llGridLayout = llGridLayout;
    this.llLinearLayout = llLinearLayout;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ItemConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. Passing the list's container as parent with attachToParent false
    // gives the item correct layout params without adding it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent, if given, is used to resolve the root's declared layout params.
    return ViewDataBinding.<ItemConsultationBinding>inflateInternal(inflater, R.layout.item_consultation, parent, attachToParent, component);
  }

  @NonNull
  public static ItemConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's declared layout params are not applied and the item is
    // returned detached.
    return ViewDataBinding.<ItemConsultationBinding>inflateInternal(inflater, R.layout.item_consultation, null, false, component);
  }

  public static ItemConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_consultation, the layout id handed to the base
    // bind.
    return (ItemConsultationBinding)bind(component, view, R.layout.item_consultation);
  }
}
