/*
 * Adds the dashboard assisted factory to a Dagger map of ViewModel factories keyed by strings.
 */
package com.example.azda.ui.activity.dashboard;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DashboardViewModel_HiltModule {
  /**
   * The key repeats DashboardViewModel's fully qualified name and must equal it for the entry to
   * be found under that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.example.azda.ui.activity.dashboard.DashboardViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
          DashboardViewModel_AssistedFactory factory);
}
