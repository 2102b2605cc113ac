/*
 * Binding class for the mm_activity_chat layout. It exposes the layout's views as final fields and
 * holds the MM_ChatActivity.ChatHandler variable, whose setter is left to the concrete subclass.
 * All the static inflate and bind methods end in ViewDataBinding.inflateInternal or bind with this
 * layout id, so callers either inflate a new view tree or wrap one that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.match.R;
import com.mm.match.activity.MM_ChatActivity;

public abstract class MmActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RecyclerView chatRCV;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final RelativeLayout more;

  @NonNull
  public final CardView oneSuccessCard;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView toNick;

  @NonNull
  public final ImageView toUserHeadPhoto;

  @NonNull
  public final ImageView userHeadPhoto;

  /**
   * Read through getChatHandler. The subclass setter stores the handler here and schedules a
   * rebind, which wires it into the click and text listeners of the views.
   */
  @Bindable
  protected MM_ChatActivity.ChatHandler mChatHandler;

  /**
   * The subclass passes each view in from its bindings array in this argument order; every field
   * is set once here and never reassigned.
   */
  protected MmActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, RecyclerView chatRCV, EditText contentEdit, ImageView heart,
      RelativeLayout more, CardView oneSuccessCard, TextView sendBtn, TextView toNick,
      ImageView toUserHeadPhoto, ImageView userHeadPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chatRCV = chatRCV;
    this.contentEdit = contentEdit;
    this.heart = heart;
    this.more = more;
    this.oneSuccessCard = oneSuccessCard;
    this.sendBtn = sendBtn;
    this.toNick = toNick;
    this.toUserHeadPhoto = toUserHeadPhoto;
    this.userHeadPhoto = userHeadPhoto;
  }

  /**
   * Implementations must request a rebind so the new handler reaches the listeners; passing null
   * removes them on the next rebind.
   */
  public abstract void setChatHandler(@Nullable MM_ChatActivity.ChatHandler chatHandler);

  @Nullable
  public MM_ChatActivity.ChatHandler getChatHandler() {
    return mChatHandler;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params and the caller adds the view itself.
   */
  @NonNull
  public static MmActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmActivityChatBinding>inflateInternal(inflater, R.layout.mm_activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent layout params until
   * the caller adds it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static MmActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MmActivityChatBinding>inflateInternal(inflater, R.layout.mm_activity_chat, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one; the view is expected to be
   * the root of mm_activity_chat.
   */
  @NonNull
  public static MmActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static MmActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (MmActivityChatBinding)bind(component, view, R.layout.mm_activity_chat);
  }
}
