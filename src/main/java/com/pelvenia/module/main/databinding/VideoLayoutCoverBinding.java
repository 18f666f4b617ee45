/*
 * Holds five typed view references from video_layout_cover: back and start ImageViews, a thumb
 * RelativeLayout, a thumbImage ImageView and a title TextView. The concrete subclass finds them by
 * id and calls the constructor once, and the fields are final after that. Every inflate overload
 * and both bind overloads route to the data binding library with R.layout.video_layout_cover.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

/**
 * Binding for video_layout_cover, the layout CoverVideoView inflates for itself. It holds the
 * player's back and start buttons, its title, and the thumb container with the cover image.
 */
public abstract class VideoLayoutCoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView start;

  /**
   * thumb is the RelativeLayout container; the picture view is thumbImage.
   */
  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  /**
   * Arguments come in field name order: back, start, thumb, thumbImage, title.
   */
  protected VideoLayoutCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView start, RelativeLayout thumb, ImageView thumbImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.start = start;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoLayoutCoverBinding>inflateInternal(inflater, R.layout.video_layout_cover, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are dropped on inflation; attach the
    // view with suitable layout params.
    return ViewDataBinding.<VideoLayoutCoverBinding>inflateInternal(inflater, R.layout.video_layout_cover, null, false, component);
  }

  public static VideoLayoutCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated video_layout_cover layout.
    return (VideoLayoutCoverBinding)bind(component, view, R.layout.video_layout_cover);
  }
}
