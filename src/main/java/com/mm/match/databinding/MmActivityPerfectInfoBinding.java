/*
 * Typed view holder for R.layout.mm_activity_perfect_info that exposes six views as final fields
 * and carries one bindable PerfectInfoHandler. inflate builds a new tree from the layout, and bind
 * attaches to an existing one. The short overloads fill in DataBindingUtil.getDefaultComponent and
 * defer to the deprecated ones that take a component. A subclass supplies setPerfectHandler and
 * wires the handler into the views.
 */
package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;
import com.mm.match.activity.MM_PerfectInfoActivity;

public abstract class MmActivityPerfectInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView birth;

  @NonNull
  public final ImageView boy;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView girl;

  @NonNull
  public final ImageView headPhoto;

  @NonNull
  public final EditText nickEdt;

  /**
   * Null until setPerfectHandler assigns it, and getPerfectHandler returns it as it is.
   */
  @Bindable
  protected MM_PerfectInfoActivity.PerfectInfoHandler mPerfectHandler;

  /**
   * Views arrive already cast by the subclass, in the order of this parameter list.
   */
  protected MmActivityPerfectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birth, ImageView boy, TextView confirm, ImageView girl, ImageView headPhoto,
      EditText nickEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birth = birth;
    this.boy = boy;
    this.confirm = confirm;
    this.girl = girl;
    this.headPhoto = headPhoto;
    this.nickEdt = nickEdt;
  }

  /**
   * The implementation below marks the handler dirty and queues a rebind, so the listeners on
   * these views follow the new handler.
   */
  public abstract void setPerfectHandler(@Nullable MM_PerfectInfoActivity.PerfectInfoHandler perfectHandler);

  @Nullable
  public MM_PerfectInfoActivity.PerfectInfoHandler getPerfectHandler() {
    return mPerfectHandler;
  }

  @NonNull
  public static MmActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MmActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the result is the binding for mm_activity_perfect_info.
    return ViewDataBinding.<MmActivityPerfectInfoBinding>inflateInternal(inflater, R.layout.mm_activity_perfect_info, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MmActivityPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached, and the caller adds the binding's root
    // view where it is needed.
    return ViewDataBinding.<MmActivityPerfectInfoBinding>inflateInternal(inflater, R.layout.mm_activity_perfect_info, null, false, component);
  }

  public static MmActivityPerfectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmActivityPerfectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited lookup by layout id to this type.
    return (MmActivityPerfectInfoBinding)bind(component, view, R.layout.mm_activity_perfect_info);
  }
}
