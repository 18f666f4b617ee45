/*
 * Keeps typed references to the views of the activity_ai layout and to the nested binding of its
 * title include. Static factories either inflate that layout or wrap a view already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_ai,
 * and every bind overload ends in ViewDataBinding.bind with the same id. The shorter forms fill in
 * DataBindingUtil's default component, and the final fields are set once by the constructor, which
 * a subclass such as ActivityAiBindingImpl calls after locating the views.
 */
package com.pelvenia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenia.lib.application.databinding.LayoutTitleBlackBinding;
import com.pelvenia.module.main.R;

/**
 * Binding for activity_ai: the message list and the input bar, which switches between voice
 * and text.
 */
public abstract class ActivityAiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSendGray;

  @NonNull
  public final ImageView ivTransform;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llTextSend;

  @NonNull
  public final LinearLayout llVoiceSend;

  @NonNull
  public final RecyclerView recyclerViewMsg;

  /**
   * This is a nested binding rather than a view, and it keeps its own pending work, which
   * ActivityAiBindingImpl runs during its own pass.
   */
  @NonNull
  public final LayoutTitleBlackBinding titleView;

  @NonNull
  public final TextView tvRecord;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so a
   * subclass must pass each view in exactly this position. _localFieldCount is the number of
   * observed fields, and ActivityAiBindingImpl passes 1 for titleView.
   */
  protected ActivityAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMsg, ImageView ivAnimation, ImageView ivKeyboard, ImageView ivSend,
      ImageView ivSendGray, ImageView ivTransform, ImageView ivVoice, LinearLayout llChat,
      LinearLayout llTextSend, LinearLayout llVoiceSend, RecyclerView recyclerViewMsg,
      LayoutTitleBlackBinding titleView, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMsg = etMsg;
    this.ivAnimation = ivAnimation;
    this.ivKeyboard = ivKeyboard;
    this.ivSend = ivSend;
    this.ivSendGray = ivSendGray;
    this.ivTransform = ivTransform;
    this.ivVoice = ivVoice;
    this.llChat = llChat;
    this.llTextSend = llTextSend;
    this.llVoiceSend = llVoiceSend;
    this.recyclerViewMsg = recyclerViewMsg;
    this.titleView = titleView;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiBinding>inflateInternal(inflater, R.layout.activity_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without a container's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiBinding>inflateInternal(inflater, R.layout.activity_ai, null, false, component);
  }

  public static ActivityAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general binding type, so the cast narrows it to this class; the view
    // must come from activity_ai.
    return (ActivityAiBinding)bind(component, view, R.layout.activity_ai);
  }
}
