/*
 * Adds the change-password assisted factory to a Dagger map of ViewModel factories keyed by
 * strings.
 */
package com.example.azda.ui.activity.changePassword;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ChangePasswordViewModel_HiltModule {
  /**
   * The key repeats ChangePasswordViewModel's fully qualified name and must match it for the entry
   * to be found under that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.example.azda.ui.activity.changePassword.ChangePasswordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
          ChangePasswordViewModel_AssistedFactory factory);
}
