package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;
import com.mm.match.activity.MM_LoginActivity;

/**
 * Data binding base for mm_activity_login. It exposes the agreement text, the agreement checkbox
 * and the login button and holds the LoginHandler that takes the button's clicks.
 */
public abstract class MmActivityLoginBinding extends ViewDataBinding {
  /**
   * These views are set once by the Impl constructor from the mapped layout and are not null
   * afterwards.
   */
  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView loginBtn;

  /**
   * When null, the views get no listeners.
   */
  @Bindable
  protected MM_LoginActivity.LoginHandler mLoginHandler;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the Impl passes 0.
   */
  protected MmActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, CheckBox checkbox, TextView loginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.checkbox = checkbox;
    this.loginBtn = loginBtn;
  }

  /**
   * Implemented in MmActivityLoginBindingImpl, which marks the handler dirty and schedules a
   * rebind.
   */
  public abstract void setLoginHandler(@Nullable MM_LoginActivity.LoginHandler loginHandler);

  @Nullable
  public MM_LoginActivity.LoginHandler getLoginHandler() {
    // Returns the handler last set, or null before setLoginHandler is called.
    return mLoginHandler;
  }

  @NonNull
  public static MmActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as they do in LayoutInflater.inflate.
    return ViewDataBinding.<MmActivityLoginBinding>inflateInternal(inflater, R.layout.mm_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static MmActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static MmActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<MmActivityLoginBinding>inflateInternal(inflater, R.layout.mm_activity_login, null, false, component);
  }

  @NonNull
  public static MmActivityLoginBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout, or the cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static MmActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated mm_activity_login.
    return (MmActivityLoginBinding)bind(component, view, R.layout.mm_activity_login);
  }
}
