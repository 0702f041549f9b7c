/*
 * Builds DashboardViewModel instances from a single stored PusherManager provider, which is
 * resolved only when create runs.
 */
package com.example.azda.ui.activity.dashboard;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.azda.core.utils.PusherManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DashboardViewModel_AssistedFactory implements ViewModelAssistedFactory<DashboardViewModel> {
  private final Provider<PusherManager> pusherManager;

  @Inject
  DashboardViewModel_AssistedFactory(Provider<PusherManager> pusherManager) {
    this.pusherManager = pusherManager;
  }

  @Override
  public DashboardViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on. The view model receives just the PusherManager
    // obtained from the provider at this call.
    return new DashboardViewModel(pusherManager.get());
  }
}
