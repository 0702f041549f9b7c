/*
 * Registers MapDetailViewModel_AssistedFactory in a Dagger map of view model factories, keyed by
 * the string holding the view model's fully qualified class name.
 */
package com.example.azda.ui.activity.mapDetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MapDetailViewModel_HiltModule {

  @Binds
  @IntoMap
  @StringKey("com.example.azda.ui.activity.mapDetail.MapDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MapDetailViewModel_AssistedFactory factory);
}
