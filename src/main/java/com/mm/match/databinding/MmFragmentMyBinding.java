/*
 * Declares the typed view holder for mm_fragment_my: final fields for its text, image and row
 * views, and a bindable MyHandler variable. The static inflate and bind factories hand the layout
 * resource to ViewDataBinding and cast the result. A subclass, such as MmFragmentMyBindingImpl,
 * assigns the fields through the protected constructor and wires clicks once setMyHandler is
 * called.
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
import com.mm.match.fragment.MM_MyFragment;

public abstract class MmFragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView editInfo;

  @NonNull
  public final RelativeLayout feedbackLl;

  @NonNull
  public final ImageView headPhoto;

  @NonNull
  public final RelativeLayout meetLl;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RelativeLayout settingLl;

  @NonNull
  public final RelativeLayout viewLl;

  @Bindable
  protected MM_MyFragment.MyHandler mMyHandler;

  /**
   * Views must arrive in exactly this parameter order; the final fields are set only here.
   */
  protected MmFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editInfo, RelativeLayout feedbackLl, ImageView headPhoto, RelativeLayout meetLl,
      TextView nick, RelativeLayout settingLl, RelativeLayout viewLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInfo = editInfo;
    this.feedbackLl = feedbackLl;
    this.headPhoto = headPhoto;
    this.meetLl = meetLl;
    this.nick = nick;
    this.settingLl = settingLl;
    this.viewLl = viewLl;
  }

  /**
   * The implementation stores the handler and requests a rebind; null clears the click listeners
   * on the next pass.
   */
  public abstract void setMyHandler(@Nullable MM_MyFragment.MyHandler myHandler);

  @Nullable
  public MM_MyFragment.MyHandler getMyHandler() {
    return mMyHandler;
  }

  /**
   * Uses the default binding component; attachToRoot only matters when root is non-null.
   */
  @NonNull
  public static MmFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MmFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmFragmentMyBinding>inflateInternal(inflater, R.layout.mm_fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static MmFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate: the returned root is not attached to any container.
   */
  @Deprecated
  @NonNull
  public static MmFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MmFragmentMyBinding>inflateInternal(inflater, R.layout.mm_fragment_my, null, false, component);
  }

  public static MmFragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from mm_fragment_my.
   */
  @Deprecated
  public static MmFragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MmFragmentMyBinding)bind(component, view, R.layout.mm_fragment_my);
  }
}
