/*
 * Base type for the release screen's binding: it holds references to the cancel and release text
 * views, the edit field and the photo image, stores the ReleaseHandler variable, and offers static
 * inflate and bind entry points for the mm_activity_release layout. The setter is abstract, so a
 * subclass decides how a new handler reaches the views.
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
import com.mm.match.activity.MM_ReleaseActivity;

public abstract class MmActivityReleaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView release;

  @Bindable
  protected MM_ReleaseActivity.ReleaseHandler mReleaseHandler;

  protected MmActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, EditText edit, ImageView photo, TextView release) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.edit = edit;
    this.photo = photo;
    this.release = release;
  }

  public abstract void setReleaseHandler(@Nullable MM_ReleaseActivity.ReleaseHandler releaseHandler);

  @Nullable
  public MM_ReleaseActivity.ReleaseHandler getReleaseHandler() {
    return mReleaseHandler;
  }

  @NonNull
  public static MmActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmActivityReleaseBinding>inflateInternal(inflater, R.layout.mm_activity_release, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<MmActivityReleaseBinding>inflateInternal(inflater, R.layout.mm_activity_release, null, false, component);
  }

  public static MmActivityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmActivityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from mm_activity_release.
    return (MmActivityReleaseBinding)bind(component, view, R.layout.mm_activity_release);
  }
}
