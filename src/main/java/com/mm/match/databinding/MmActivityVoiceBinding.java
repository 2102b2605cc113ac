/*
 * Base type for the voice screen's binding: it only holds references to back, top, title, release
 * and recycleView and provides static inflate and bind entry points for mm_activity_voice. It
 * declares no binding variable, so any listeners or adapters have to be set on these fields
 * directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.match.R;

public abstract class MmActivityVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView release;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  /**
   * Stores the views the subclass located; _localFieldCount goes straight to ViewDataBinding.
   */
  protected MmActivityVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, RecyclerView recycleView, ImageView release, TextView title,
      RelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recycleView = recycleView;
    this.release = release;
    this.title = title;
    this.top = top;
  }

  @NonNull
  public static MmActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and adds the result to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmActivityVoiceBinding>inflateInternal(inflater, R.layout.mm_activity_voice, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root view.
    return ViewDataBinding.<MmActivityVoiceBinding>inflateInternal(inflater, R.layout.mm_activity_voice, null, false, component);
  }

  public static MmActivityVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmActivityVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from mm_activity_voice and casts the result to this type.
    return (MmActivityVoiceBinding)bind(component, view, R.layout.mm_activity_voice);
  }
}
