package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;
import com.mm.match.activity.MM_EditInformationActivity;

/**
 * Data binding base for mm_activtiy_edit_information. It exposes the profile rows and their
 * values and holds the EditHandler that takes the clicks.
 */
public abstract class MmActivtiyEditInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView birth;

  /**
   * The LinearLayout rows take clicks. nick, sex and birth inside them only show values and get no
   * listener.
   */
  @NonNull
  public final LinearLayout birthLl;

  /**
   * headPhoto takes clicks through the same EditHandler as the rows.
   */
  @NonNull
  public final ImageView headPhoto;

  @NonNull
  public final TextView nick;

  @NonNull
  public final LinearLayout nickLl;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout sexLl;

  /**
   * When null, the views get no listeners.
   */
  @Bindable
  protected MM_EditInformationActivity.EditHandler mEditHandler;

  /**
   * The Impl passes 0 for _localFieldCount because no observable fields are tracked. Views must
   * arrive in this parameter order.
   */
  protected MmActivtiyEditInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView back, TextView birth, LinearLayout birthLl,
      ImageView headPhoto, TextView nick, LinearLayout nickLl, TextView save, TextView sex,
      LinearLayout sexLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.birth = birth;
    this.birthLl = birthLl;
    this.headPhoto = headPhoto;
    this.nick = nick;
    this.nickLl = nickLl;
    this.save = save;
    this.sex = sex;
    this.sexLl = sexLl;
  }

  /**
   * Implemented in MmActivtiyEditInformationBindingImpl, which marks the handler dirty and
   * schedules a rebind.
   */
  public abstract void setEditHandler(@Nullable MM_EditInformationActivity.EditHandler editHandler);

  /**
   * Returns null until setEditHandler is called, or after it is called with null.
   */
  @Nullable
  public MM_EditInformationActivity.EditHandler getEditHandler() {
    return mEditHandler;
  }

  @NonNull
  public static MmActivtiyEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmActivtiyEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // added to it.
    return ViewDataBinding.<MmActivtiyEditInformationBinding>inflateInternal(inflater, R.layout.mm_activtiy_edit_information, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivtiyEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's XML layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmActivtiyEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MmActivtiyEditInformationBinding>inflateInternal(inflater, R.layout.mm_activtiy_edit_information, null, false, component);
  }

  @NonNull
  public static MmActivtiyEditInformationBinding bind(@NonNull View view) {
    // The view must be the root of mm_activtiy_edit_information or the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static MmActivtiyEditInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mm_activtiy_edit_information.
    return (MmActivtiyEditInformationBinding)bind(component, view, R.layout.mm_activtiy_edit_information);
  }
}
