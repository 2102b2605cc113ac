/*
 * Typed view holder for the R.layout.mm_activity_macth layout: it exposes each view with an ID as
 * a final field and holds one bindable MatchHandler that a subclass wires to click listeners. The
 * static inflate overloads build a fresh view tree through ViewDataBinding.inflateInternal, while
 * bind wraps a view that is already inflated. The short overloads fill in
 * DataBindingUtil.getDefaultComponent and defer to the deprecated ones that take a component. The
 * view fields are assigned once in the constructor, so callers can read them as soon as inflate or
 * bind returns.
 */
package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;
import com.mm.match.activity.MM_MatchActivity;

public abstract class MmActivityMacthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerLl;

  @NonNull
  public final TextView answerOne;

  @NonNull
  public final TextView answerThree;

  @NonNull
  public final TextView answerTwo;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView five;

  @NonNull
  public final ImageView four;

  @NonNull
  public final LinearLayout headPhotoLl;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView one;

  @NonNull
  public final TextView question;

  @NonNull
  public final RelativeLayout stateRl;

  @NonNull
  public final ImageView three;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView toUserHeadPhoto;

  @NonNull
  public final ImageView two;

  @NonNull
  public final ImageView userHeadPhoto;

  /**
   * Null until setMatchHandler assigns it, and getMatchHandler returns it as it is.
   */
  @Bindable
  protected MM_MatchActivity.MatchHandler mMatchHandler;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount is the number of
   * observable fields the subclass tracks, and it is passed straight on to ViewDataBinding.
   */
  protected MmActivityMacthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answerLl, TextView answerOne, TextView answerThree, TextView answerTwo,
      TextView close, ImageView five, ImageView four, LinearLayout headPhotoLl, TextView nick,
      ImageView one, TextView question, RelativeLayout stateRl, ImageView three, TextView time,
      ImageView toUserHeadPhoto, ImageView two, ImageView userHeadPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerLl = answerLl;
    this.answerOne = answerOne;
    this.answerThree = answerThree;
    this.answerTwo = answerTwo;
    this.close = close;
    this.five = five;
    this.four = four;
    this.headPhotoLl = headPhotoLl;
    this.nick = nick;
    this.one = one;
    this.question = question;
    this.stateRl = stateRl;
    this.three = three;
    this.time = time;
    this.toUserHeadPhoto = toUserHeadPhoto;
    this.two = two;
    this.userHeadPhoto = userHeadPhoto;
  }

  /**
   * The subclass defines how a new handler reaches the views; the implementation below marks it
   * dirty and queues a rebind.
   */
  public abstract void setMatchHandler(@Nullable MM_MatchActivity.MatchHandler matchHandler);

  @Nullable
  public MM_MatchActivity.MatchHandler getMatchHandler() {
    return mMatchHandler;
  }

  @NonNull
  public static MmActivityMacthBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MmActivityMacthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to this binding type, so the typed result matches the layout.
    return ViewDataBinding.<MmActivityMacthBinding>inflateInternal(inflater, R.layout.mm_activity_macth, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityMacthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MmActivityMacthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree is returned unattached and without parent layout
    // params, so the caller must add the root view itself.
    return ViewDataBinding.<MmActivityMacthBinding>inflateInternal(inflater, R.layout.mm_activity_macth, null, false, component);
  }

  public static MmActivityMacthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmActivityMacthBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id; the cast holds because that id selects this
    // binding type.
    return (MmActivityMacthBinding)bind(component, view, R.layout.mm_activity_macth);
  }
}
