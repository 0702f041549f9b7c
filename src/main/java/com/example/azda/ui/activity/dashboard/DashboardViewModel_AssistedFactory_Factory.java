/*
 * Supplies DashboardViewModel_AssistedFactory objects through Dagger's Factory interface. The
 * create method stores the PusherManager provider. Each get call passes that provider through
 * newInstance to build a new assisted factory, which resolves it later when a view model is made.
 */
package com.example.azda.ui.activity.dashboard;

import com.example.azda.core.utils.PusherManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_AssistedFactory_Factory implements Factory<DashboardViewModel_AssistedFactory> {
  private final Provider<PusherManager> pusherManagerProvider;

  public DashboardViewModel_AssistedFactory_Factory(Provider<PusherManager> pusherManagerProvider) {
    this.pusherManagerProvider = pusherManagerProvider;
  }

  @Override
  public DashboardViewModel_AssistedFactory get() {
    // The provider is forwarded unresolved, so no PusherManager is obtained here.
    return newInstance(pusherManagerProvider);
  }

  public static DashboardViewModel_AssistedFactory_Factory create(
      Provider<PusherManager> pusherManagerProvider) {
    return new DashboardViewModel_AssistedFactory_Factory(pusherManagerProvider);
  }

  /**
   * Builds the assisted factory directly from a provider, without checking it for null.
   */
  public static DashboardViewModel_AssistedFactory newInstance(
      Provider<PusherManager> pusherManagerProvider) {
    return new DashboardViewModel_AssistedFactory(pusherManagerProvider);
  }
}
