/*
 * Adds SplashViewModel_AssistedFactory to Dagger's map of view model factories under the string
 * key naming SplashViewModel's full class name.
 */
package com.example.azda.ui.activity.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SplashViewModel_HiltModule {

  @Binds
  @IntoMap
  @StringKey("com.example.azda.ui.activity.splash.SplashViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SplashViewModel_AssistedFactory factory);
}
