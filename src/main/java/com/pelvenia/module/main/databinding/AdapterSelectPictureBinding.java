/*
 * Declares the typed handles for one cell of the adapter_select_picture layout and the static ways
 * to create or attach them. clBg is held as a plain View, and the other handles are a
 * ConstraintLayout, two ImageViews and a TextView. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated versions, which call inflateInternal with
 * the layout id. bind wraps a view that is already inflated. AdapterSelectPictureBindingImpl fills
 * the fields through the protected constructor.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

/**
 * Binding for one album cell of adapter_select_picture: the picture, its selection shade, the
 * check box and the file size.
 */
public abstract class AdapterSelectPictureBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods are available without a cast; filled from slot 3.
   */
  @NonNull
  public final View clBg;

  /**
   * Filled from slot 1; a child of the cell's root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Filled from slot 2.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Filled from slot 4.
   */
  @NonNull
  public final ImageView imageView1;

  /**
   * Filled from slot 5.
   */
  @NonNull
  public final TextView tvSize;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields; the implementation passes
   * 0.
   */
  protected AdapterSelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clBg, ConstraintLayout clContent, ImageView imageView, ImageView imageView1,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.clContent = clContent;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.tvSize = tvSize;
  }

  @NonNull
  public static AdapterSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_select_picture with root as the parent for layout parameters. The cell is
    // attached to root only if attachToRoot is true.
    return ViewDataBinding.<AdapterSelectPictureBinding>inflateInternal(inflater, R.layout.adapter_select_picture, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the cell gets no parent layout parameters; a container adds them when it
    // attaches the view.
    return ViewDataBinding.<AdapterSelectPictureBinding>inflateInternal(inflater, R.layout.adapter_select_picture, null, false, component);
  }

  public static AdapterSelectPictureBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view came from adapter_select_picture, because the binding is
    // found by that layout id.
    return (AdapterSelectPictureBinding)bind(component, view, R.layout.adapter_select_picture);
  }
}
