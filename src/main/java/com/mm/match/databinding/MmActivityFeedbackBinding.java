/*
 * Binding class for the mm_activity_feedback layout. It exposes the back button, edit field and
 * send button and holds a MM_FeedBackActivity.FeedBackHandler whose setter a concrete subclass
 * supplies. Callers get an instance through the static inflate or bind methods, which all pass
 * R.layout.mm_activity_feedback to ViewDataBinding and use DataBindingUtil's default component
 * unless one is given.
 */
package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;
import com.mm.match.activity.MM_FeedBackActivity;

public abstract class MmActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView sendBtn;

  /**
   * Returned by getFeedBackHandler; only the subclass's setFeedBackHandler writes it.
   */
  @Bindable
  protected MM_FeedBackActivity.FeedBackHandler mFeedBackHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the three views are
   * fixed for the life of the binding.
   */
  protected MmActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, EditText edit, TextView sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edit = edit;
    this.sendBtn = sendBtn;
  }

  /**
   * Abstract so the concrete binding decides how the handler reaches the views and when a rebind
   * is requested.
   */
  public abstract void setFeedBackHandler(@Nullable MM_FeedBackActivity.FeedBackHandler feedBackHandler);

  @Nullable
  public MM_FeedBackActivity.FeedBackHandler getFeedBackHandler() {
    return mFeedBackHandler;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params and the caller adds the view itself.
   */
  @NonNull
  public static MmActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmActivityFeedbackBinding>inflateInternal(inflater, R.layout.mm_activity_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no parent layout params until the caller adds it,
   * for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static MmActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MmActivityFeedbackBinding>inflateInternal(inflater, R.layout.mm_activity_feedback, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one; the view should be the root inflated
   * from mm_activity_feedback.
   */
  @NonNull
  public static MmActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static MmActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for mm_activity_feedback.
    return (MmActivityFeedbackBinding)bind(component, view, R.layout.mm_activity_feedback);
  }
}
