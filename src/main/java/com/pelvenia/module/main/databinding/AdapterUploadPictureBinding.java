/*
 * Gives typed access to the adapter_upload_picture layout, whose imageView field holds the picture
 * view. The static inflate and bind methods either build a new view tree or wrap an existing one,
 * and both return this type. The overloads without a component fetch DataBindingUtil's default
 * component and call the deprecated overloads, which pass the layout id to ViewDataBinding.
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

/**
 * Binding for one picture cell of adapter_upload_picture. The ImageView sits in a LinearLayout,
 * whose layout params the adapter gives it.
 */
public abstract class AdapterUploadPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Subclasses pass in the picture view they found in the tree. _localFieldCount is the number of
   * observable fields the parent should track.
   */
  protected AdapterUploadPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static AdapterUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterUploadPictureBinding>inflateInternal(inflater, R.layout.adapter_upload_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout params from
   * a parent and the caller must attach it.
   */
  @NonNull
  public static AdapterUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterUploadPictureBinding>inflateInternal(inflater, R.layout.adapter_upload_picture, null, false, component);
  }

  public static AdapterUploadPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from adapter_upload_picture. The cast assumes the view came from
   * that layout.
   */
  @Deprecated
  public static AdapterUploadPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterUploadPictureBinding)bind(component, view, R.layout.adapter_upload_picture);
  }
}
