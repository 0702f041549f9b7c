/*
 * Registers HomeViewModel_AssistedFactory as a value in a Dagger map of ViewModel assisted
 * factories, keyed by the HomeViewModel class name.
 */
package com.example.azda.ui.fragment.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface HomeViewModel_HiltModule {
  /**
   * Binds reuses the concrete factory as the map value with no extra code. Another entry with the
   * same key string would be a duplicate map key, which Dagger rejects.
   */
  @Binds
  @IntoMap
  @StringKey("com.example.azda.ui.fragment.home.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
