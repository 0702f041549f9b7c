/*
 * Abstract binding for the change-password layout. It holds the four views that code reaches and
 * the bound ChangePasswordViewModel, while ActivityChangePasswordBindingImpl supplies setVm and
 * the actual bindings. Every inflate overload ends in inflateInternal with
 * R.layout.activity_change_password. bind goes through the binding mapper, where the root view's
 * tag must be "layout/activity_change_password_0".
 */
package com.example.azda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.azda.R;
import com.example.azda.ui.activity.changePassword.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final EditText changePasswordConfirmEditText;

  @NonNull
  public final EditText changePasswordNewEditText;

  @NonNull
  public final View customToolbar;

  /**
   * Written by the subclass's setVm; null until a view model is set.
   */
  @Bindable
  protected ChangePasswordViewModel mVm;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePasswordButton, EditText changePasswordConfirmEditText,
      EditText changePasswordNewEditText, View customToolbar) {
    // The views arrive already located, so the fields are final and stay non-null for the
    // binding's life; _localFieldCount is the number of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.changePasswordConfirmEditText = changePasswordConfirmEditText;
    this.changePasswordNewEditText = changePasswordNewEditText;
    this.customToolbar = customToolbar;
  }

  public abstract void setVm(@Nullable ChangePasswordViewModel vm);

  @Nullable
  public ChangePasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast relies on the mapper returning this layout's
    // binding, and a root with any other tag makes the mapper throw.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
