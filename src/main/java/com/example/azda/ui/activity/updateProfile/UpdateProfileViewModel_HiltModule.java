/*
 * Registers UpdateProfileViewModel_AssistedFactory in Dagger's map of view model factories, keyed
 * by the string naming UpdateProfileViewModel's fully qualified class name.
 */
package com.example.azda.ui.activity.updateProfile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UpdateProfileViewModel_HiltModule {

  @Binds
  @IntoMap
  @StringKey("com.example.azda.ui.activity.updateProfile.UpdateProfileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(UpdateProfileViewModel_AssistedFactory factory);
}
