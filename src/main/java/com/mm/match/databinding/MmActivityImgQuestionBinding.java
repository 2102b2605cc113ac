package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;
import com.mm.match.activity.MM_ImageQuestionActivity;

/**
 * Data binding base for mm_activity_img_question. It exposes the question picture and the four
 * answer fields and holds the ImgHandler that takes their clicks.
 */
public abstract class MmActivityImgQuestionBinding extends ViewDataBinding {
  /**
   * These views are set once by the Impl constructor from the mapped layout and are not null
   * afterwards.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView questionFour;

  @NonNull
  public final TextView questionOne;

  @NonNull
  public final TextView questionThree;

  @NonNull
  public final TextView questionTwo;

  /**
   * When null, the views get no listeners.
   */
  @Bindable
  protected MM_ImageQuestionActivity.ImgHandler mImgHandler;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the Impl passes 0.
   */
  protected MmActivityImgQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView confirm, ImageView photo, TextView questionFour, TextView questionOne,
      TextView questionThree, TextView questionTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.photo = photo;
    this.questionFour = questionFour;
    this.questionOne = questionOne;
    this.questionThree = questionThree;
    this.questionTwo = questionTwo;
  }

  /**
   * Implemented in MmActivityImgQuestionBindingImpl, which marks the handler dirty and
   * schedules a rebind.
   */
  public abstract void setImgHandler(@Nullable MM_ImageQuestionActivity.ImgHandler imgHandler);

  @Nullable
  public MM_ImageQuestionActivity.ImgHandler getImgHandler() {
    // Returns the handler last set, or null before setImgHandler is called.
    return mImgHandler;
  }

  @NonNull
  public static MmActivityImgQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmActivityImgQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as they do in LayoutInflater.inflate.
    return ViewDataBinding.<MmActivityImgQuestionBinding>inflateInternal(inflater, R.layout.mm_activity_img_question, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityImgQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmActivityImgQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<MmActivityImgQuestionBinding>inflateInternal(inflater, R.layout.mm_activity_img_question, null, false, component);
  }

  @NonNull
  public static MmActivityImgQuestionBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static MmActivityImgQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mm_activity_img_question.
    return (MmActivityImgQuestionBinding)bind(component, view, R.layout.mm_activity_img_question);
  }
}
