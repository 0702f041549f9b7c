/*
 * Adds the login assisted factory to a Dagger map of ViewModel factories keyed by strings.
 */
package com.example.azda.ui.activity.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LoginViewModel_HiltModule {
  /**
   * The key repeats LoginViewModel's fully qualified name and must match it for the entry to be
   * found.
   */
  @Binds
  @IntoMap
  @StringKey("com.example.azda.ui.activity.login.LoginViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
          LoginViewModel_AssistedFactory factory);
}
