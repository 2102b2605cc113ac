/*
 * Typed view holder for R.layout.mm_activity_question_library with seven views as final fields and
 * one bindable LibraryHandler. The inflate overloads create the view tree from that layout, and
 * bind wraps an existing tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent to the deprecated ones. setLibraryHandler is left abstract
 * for a subclass to implement.
 */
package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;
import com.mm.match.activity.MM_QuestionLibraryActivity;

public abstract class MmActivityQuestionLibraryBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView birth;

  @NonNull
  public final RelativeLayout imgLl;

  @NonNull
  public final ImageView nextBirth;

  @NonNull
  public final ImageView nextName;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RelativeLayout wordLl;

  /**
   * Returned by getLibraryHandler, and null until it is assigned.
   */
  @Bindable
  protected MM_QuestionLibraryActivity.LibraryHandler mLibraryHandler;

  /**
   * Each view parameter is stored once, and the fields are final, so they are never reassigned.
   */
  protected MmActivityQuestionLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, TextView birth, RelativeLayout imgLl,
      ImageView nextBirth, ImageView nextName, TextView nick, RelativeLayout wordLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.birth = birth;
    this.imgLl = imgLl;
    this.nextBirth = nextBirth;
    this.nextName = nextName;
    this.nick = nick;
    this.wordLl = wordLl;
  }

  /**
   * Subclasses define how a new handler reaches the views.
   */
  public abstract void setLibraryHandler(@Nullable MM_QuestionLibraryActivity.LibraryHandler libraryHandler);

  @Nullable
  public MM_QuestionLibraryActivity.LibraryHandler getLibraryHandler() {
    return mLibraryHandler;
  }

  @NonNull
  public static MmActivityQuestionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. Here root must be non-null, unlike in the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MmActivityQuestionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the returned binding type follows from
    // R.layout.mm_activity_question_library.
    return ViewDataBinding.<MmActivityQuestionLibraryBinding>inflateInternal(inflater, R.layout.mm_activity_question_library, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityQuestionLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MmActivityQuestionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<MmActivityQuestionLibraryBinding>inflateInternal(inflater, R.layout.mm_activity_question_library, null, false, component);
  }

  public static MmActivityQuestionLibraryBinding bind(@NonNull View view) {
    // Uses the default component for a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmActivityQuestionLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (MmActivityQuestionLibraryBinding)bind(component, view, R.layout.mm_activity_question_library);
  }
}
