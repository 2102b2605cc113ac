package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;
import com.mm.match.activity.MM_WordQuestionActivity;

/**
 * Data binding base for mm_activity_word_question. It exposes the title edit and the four answer
 * fields and holds the WordHandler that takes their clicks and the title's text changes.
 */
public abstract class MmActivityWordQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView questionFour;

  @NonNull
  public final TextView questionOne;

  @NonNull
  public final TextView questionThree;

  @NonNull
  public final TextView questionTwo;

  /**
   * title is the only EditText and the only view that gets a text watcher.
   */
  @NonNull
  public final EditText title;

  /**
   * When null, the views get no listeners.
   */
  @Bindable
  protected MM_WordQuestionActivity.WordHandler mWordHandler;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields. Views must be passed in
   * this parameter order.
   */
  protected MmActivityWordQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, TextView confirm, TextView questionFour,
      TextView questionOne, TextView questionThree, TextView questionTwo, EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirm = confirm;
    this.questionFour = questionFour;
    this.questionOne = questionOne;
    this.questionThree = questionThree;
    this.questionTwo = questionTwo;
    this.title = title;
  }

  /**
   * Implemented in MmActivityWordQuestionBindingImpl, which marks the handler dirty and
   * schedules a rebind.
   */
  public abstract void setWordHandler(@Nullable MM_WordQuestionActivity.WordHandler wordHandler);

  /**
   * Returns null until setWordHandler is called, and null again after it is called with null.
   */
  @Nullable
  public MM_WordQuestionActivity.WordHandler getWordHandler() {
    return mWordHandler;
  }

  @NonNull
  public static MmActivityWordQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmActivityWordQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<MmActivityWordQuestionBinding>inflateInternal(inflater, R.layout.mm_activity_word_question, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityWordQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's XML layout params are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmActivityWordQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed together, since attaching needs a parent.
    return ViewDataBinding.<MmActivityWordQuestionBinding>inflateInternal(inflater, R.layout.mm_activity_word_question, null, false, component);
  }

  @NonNull
  public static MmActivityWordQuestionBinding bind(@NonNull View view) {
    // Binds with the default component. The view must come from mm_activity_word_question or the
    // cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static MmActivityWordQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mm_activity_word_question.
    return (MmActivityWordQuestionBinding)bind(component, view, R.layout.mm_activity_word_question);
  }
}
