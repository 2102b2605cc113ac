package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.match.R;

/**
 * Data binding base for mm_fragment_friend, which declares no variables: it holds only the
 * message list and the empty hint.
 */
public abstract class MmFragmentFriendBinding extends ViewDataBinding {
  /**
   * friendRCV is found by id and is not bound to any variable.
   */
  @NonNull
  public final RecyclerView friendRCV;

  /**
   * noMessage is a plain view reference. Nothing here sets its visibility.
   */
  @NonNull
  public final TextView noMessage;

  /**
   * The Impl passes 0 for _localFieldCount, since this layout tracks no observable fields.
   */
  protected MmFragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView friendRCV, TextView noMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendRCV = friendRCV;
    this.noMessage = noMessage;
  }

  @NonNull
  public static MmFragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MmFragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the tree is added to
    // root.
    return ViewDataBinding.<MmFragmentFriendBinding>inflateInternal(inflater, R.layout.mm_fragment_friend, root, attachToRoot, component);
  }

  @NonNull
  public static MmFragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's XML layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmFragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false is the only valid pairing here, since attaching needs a parent.
    return ViewDataBinding.<MmFragmentFriendBinding>inflateInternal(inflater, R.layout.mm_fragment_friend, null, false, component);
  }

  @NonNull
  public static MmFragmentFriendBinding bind(@NonNull View view) {
    // The view must be the root of mm_fragment_friend or the cast in bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static MmFragmentFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mm_fragment_friend.
    return (MmFragmentFriendBinding)bind(component, view, R.layout.mm_fragment_friend);
  }
}
