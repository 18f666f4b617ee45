/*
 * Gives typed access to the adapter_video layout, whose videoPlayer field holds the
 * CoverVideoView. Each static factory either inflates the layout or attaches to an existing view.
 * The plain overloads supply DataBindingUtil's default component and call the deprecated ones, and
 * only the deprecated ones pass R.layout.adapter_video on to ViewDataBinding.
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
import com.pelvenia.module.main.view.CoverVideoView;

/**
 * Binding for one adapter_video row: a cover video player.
 */
public abstract class AdapterVideoBinding extends ViewDataBinding {
  @NonNull
  public final CoverVideoView videoPlayer;

  /**
   * The subclass passes in the player it found in the view tree. The field is final, so it stays
   * that view for the binding's life.
   */
  protected AdapterVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoverVideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller attaches the
   * returned root view itself.
   */
  @NonNull
  public static AdapterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVideoBinding>inflateInternal(inflater, R.layout.adapter_video, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root gets no layout params until the caller adds it somewhere.
   */
  @NonNull
  public static AdapterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterVideoBinding>inflateInternal(inflater, R.layout.adapter_video, null, false, component);
  }

  public static AdapterVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from adapter_video instead of inflating a new one.
   */
  @Deprecated
  public static AdapterVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterVideoBinding)bind(component, view, R.layout.adapter_video);
  }
}
