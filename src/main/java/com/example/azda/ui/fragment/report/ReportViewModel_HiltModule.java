/*
 * Registers ReportViewModel_AssistedFactory in a Dagger map of ViewModel assisted factories, keyed
 * by the ReportViewModel class name string.
 */
package com.example.azda.ui.fragment.report;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface ReportViewModel_HiltModule {
  /**
   * Binds maps the concrete factory onto the wildcard value type with no extra code. Dagger
   * rejects a second binding with this same key string.
   */
  @Binds
  @IntoMap
  @StringKey("com.example.azda.ui.fragment.report.ReportViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ReportViewModel_AssistedFactory factory);
}
