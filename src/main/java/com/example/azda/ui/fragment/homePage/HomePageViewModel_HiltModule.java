/*
 * Registers HomePageViewModel_AssistedFactory in a Dagger map of ViewModel assisted factories,
 * under the HomePageViewModel class name as its string key.
 */
package com.example.azda.ui.fragment.homePage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface HomePageViewModel_HiltModule {
  /**
   * The key string must be unique across the map. Dagger rejects two bindings with the same key,
   * so renaming or copying this entry needs a matching key change.
   */
  @Binds
  @IntoMap
  @StringKey("com.example.azda.ui.fragment.homePage.HomePageViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomePageViewModel_AssistedFactory factory);
}
