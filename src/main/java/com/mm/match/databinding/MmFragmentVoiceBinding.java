/*
 * Declares the typed view holder for mm_fragment_voice, which exposes a single RecyclerView and
 * declares no binding variables. The static inflate and bind factories pass the layout resource to
 * ViewDataBinding and cast the result back to this type. A subclass assigns recycleView through
 * the protected constructor.
 */
package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.match.R;

public abstract class MmFragmentVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The one located view arrives here; recycleView is final and set only in this constructor.
   */
  protected MmFragmentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  /**
   * Uses the default binding component; attachToRoot applies only when root is non-null.
   */
  @NonNull
  public static MmFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MmFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmFragmentVoiceBinding>inflateInternal(inflater, R.layout.mm_fragment_voice, root, attachToRoot, component);
  }

  @NonNull
  public static MmFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MmFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the root view is returned unattached.
    return ViewDataBinding.<MmFragmentVoiceBinding>inflateInternal(inflater, R.layout.mm_fragment_voice, null, false, component);
  }

  public static MmFragmentVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from mm_fragment_voice.
   */
  @Deprecated
  public static MmFragmentVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (MmFragmentVoiceBinding)bind(component, view, R.layout.mm_fragment_voice);
  }
}
