/*
 * Registers ProfileViewModel_AssistedFactory in a Dagger map of ViewModel assisted factories,
 * keyed by the ProfileViewModel class name string.
 */
package com.example.azda.ui.fragment.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ProfileViewModel_HiltModule {
  /**
   * Binds exposes the concrete factory under the wildcard map value type without a new
   * implementation; a duplicate key string would be rejected by Dagger.
   */
  @Binds
  @IntoMap
  @StringKey("com.example.azda.ui.fragment.profile.ProfileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProfileViewModel_AssistedFactory factory);
}
