/*
 * Exposes the single PhotoView of layout activity_display_picture through a typed field. The
 * inflate overloads build the view tree from that layout and the bind overloads wrap a view
 * already inflated from it. Each overload lacking a component forwards to the one that takes
 * DataBindingUtil's default component. A subclass looks up the PhotoView and hands it to the
 * protected constructor.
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

import uk.co.senab.photoview.PhotoView;

public abstract class ActivityDisplayPictureBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imageView;

  protected ActivityDisplayPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ActivityDisplayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisplayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; when false, a non-null root still
    // provides layout parameters.
    return ViewDataBinding.<ActivityDisplayPictureBinding>inflateInternal(inflater, R.layout.activity_display_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisplayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the caller places the returned root view itself.
    return ViewDataBinding.<ActivityDisplayPictureBinding>inflateInternal(inflater, R.layout.activity_display_picture, null, false, component);
  }

  public static ActivityDisplayPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplayPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id on the given view to this type.
    return (ActivityDisplayPictureBinding)bind(component, view, R.layout.activity_display_picture);
  }
}
