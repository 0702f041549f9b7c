/*
 * Gives typed access to the update-profile layout's toolbar, profile image, name and phone fields,
 * save button and upload label, and to the view model bound to them. Its static methods either
 * inflate activity_updat_profile through the library's inflateInternal or bind a view already
 * inflated from it. The object returned is a concrete subclass that provides setVm and keeps the
 * views in step with the model.
 */
package com.example.azda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.azda.R;
import com.example.azda.ui.activity.updateProfile.UpdateProfileViewModel;

public abstract class ActivityUpdatProfileBinding extends ViewDataBinding {
  @NonNull
  public final View customToolbar;

  @NonNull
  public final AppCompatImageView updateProfileImage;

  @NonNull
  public final EditText updateProfileNameEditText;

  @NonNull
  public final EditText updateProfilePhoneEditText;

  @NonNull
  public final Button updateProfileSaveButton;

  @NonNull
  public final TextView updateProfileUploadButton;

  /**
   * The bound view model. Only the subclass's setVm writes it, so getVm returns null before the
   * first call.
   */
  @Bindable
  protected UpdateProfileViewModel mVm;

  /**
   * The views arrive already located, so each final field is assigned once. _localFieldCount is
   * the number of observable slots the subclass watches.
   */
  protected ActivityUpdatProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View customToolbar, AppCompatImageView updateProfileImage, EditText updateProfileNameEditText,
      EditText updateProfilePhoneEditText, Button updateProfileSaveButton,
      TextView updateProfileUploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.updateProfileImage = updateProfileImage;
    this.updateProfileNameEditText = updateProfileNameEditText;
    this.updateProfilePhoneEditText = updateProfilePhoneEditText;
    this.updateProfileSaveButton = updateProfileSaveButton;
    this.updateProfileUploadButton = updateProfileUploadButton;
  }

  public abstract void setVm(@Nullable UpdateProfileViewModel vm);

  @Nullable
  public UpdateProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUpdatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given parent and attachToRoot pass straight through to the library together with this
    // layout's resource id.
    return ViewDataBinding.<ActivityUpdatProfileBinding>inflateInternal(inflater, R.layout.activity_updat_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // caller must add it.
    return ViewDataBinding.<ActivityUpdatProfileBinding>inflateInternal(inflater, R.layout.activity_updat_profile, null, false, component);
  }

  public static ActivityUpdatProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating, casting the library's result to
    // this type.
    return (ActivityUpdatProfileBinding)bind(component, view, R.layout.activity_updat_profile);
  }
}
