/*
 * Base type for the user-info screen's binding: it keeps references to back, more, chatBtn,
 * headPhoto, nick and recycleView, stores the UserInfoHandler variable and provides static inflate
 * and bind entry points for mm_activity_user_info. Handler assignment is abstract, so the subclass
 * controls how the handler reaches the clickable views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mm.match.R;
import com.mm.match.activity.MM_UserInfoActivity;

public abstract class MmActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView chatBtn;

  @NonNull
  public final ImageView headPhoto;

  @NonNull
  public final RelativeLayout more;

  @NonNull
  public final TextView nick;

  @NonNull
  public final RecyclerView recycleView;

  @Bindable
  protected MM_UserInfoActivity.UserInfoHandler mUserInfoHandler;

  /**
   * Receives views the subclass has already located in its binding array; _localFieldCount is
   * passed straight to ViewDataBinding as the number of observed local fields.
   */
  protected MmActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, TextView chatBtn, ImageView headPhoto, RelativeLayout more,
      TextView nick, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chatBtn = chatBtn;
    this.headPhoto = headPhoto;
    this.more = more;
    this.nick = nick;
    this.recycleView = recycleView;
  }

  public abstract void setUserInfoHandler(@Nullable MM_UserInfoActivity.UserInfoHandler userInfoHandler);

  @Nullable
  public MM_UserInfoActivity.UserInfoHandler getUserInfoHandler() {
    return mUserInfoHandler;
  }

  @NonNull
  public static MmActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent; attachToRoot true
    // adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmActivityUserInfoBinding>inflateInternal(inflater, R.layout.mm_activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<MmActivityUserInfoBinding>inflateInternal(inflater, R.layout.mm_activity_user_info, null, false, component);
  }

  public static MmActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from mm_activity_user_info; the result is cast to this type.
    return (MmActivityUserInfoBinding)bind(component, view, R.layout.mm_activity_user_info);
  }
}
