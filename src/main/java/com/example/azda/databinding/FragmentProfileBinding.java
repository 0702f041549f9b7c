/*
 * Declares the binding type for the profile layout. Concrete subclasses pass the seven views to
 * the constructor, and this class keeps them in public final fields. The static inflate overloads
 * create a binding from the fragment_profile resource, and bind attaches one to a view that is
 * already inflated. The bound ProfileViewModel is held in mVm, which subclasses write through
 * setVm and callers read through getVm.
 */
package com.example.azda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.azda.R;
import com.example.azda.ui.fragment.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView profileFragmentAccountButton;

  @NonNull
  public final TextView profileFragmentChangePasswordButton;

  @NonNull
  public final AppCompatImageView profileFragmentImage;

  @NonNull
  public final TextView profileFragmentLogoutButton;

  @NonNull
  public final TextView profileFragmentNameLabel;

  @NonNull
  public final TextView profileFragmentPhoneLabel;

  @NonNull
  public final Switch profileFragmentSwtich;

  @Bindable
  protected ProfileViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are stored
   * as given, in this order, without null checks.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView profileFragmentAccountButton, TextView profileFragmentChangePasswordButton,
      AppCompatImageView profileFragmentImage, TextView profileFragmentLogoutButton,
      TextView profileFragmentNameLabel, TextView profileFragmentPhoneLabel,
      Switch profileFragmentSwtich) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileFragmentAccountButton = profileFragmentAccountButton;
    this.profileFragmentChangePasswordButton = profileFragmentChangePasswordButton;
    this.profileFragmentImage = profileFragmentImage;
    this.profileFragmentLogoutButton = profileFragmentLogoutButton;
    this.profileFragmentNameLabel = profileFragmentNameLabel;
    this.profileFragmentPhoneLabel = profileFragmentPhoneLabel;
    this.profileFragmentSwtich = profileFragmentSwtich;
  }

  /**
   * Implementations store the value in mVm and schedule a rebind of the views.
   */
  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form called with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: with true, the inflated tree is added to root at
    // once.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_profile layout, and the cast assumes the returned
    // binding has this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
