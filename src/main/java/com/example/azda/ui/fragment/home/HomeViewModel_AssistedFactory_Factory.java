/*
 * Supplies HomeViewModel_AssistedFactory objects to the Dagger graph as a Factory. The constructor
 * stores three providers. get hands those same providers, not their values, to newInstance, which
 * builds a fresh assisted factory. The static create wraps the providers in this class.
 * newInstance can be called directly by code that already holds the providers.
 */
package com.example.azda.ui.fragment.home;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.delivery.DeliveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_AssistedFactory_Factory implements Factory<HomeViewModel_AssistedFactory> {
  // Each of the three provider fields is passed through unchanged to every assisted factory that
  // get builds.
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<RealmDatabase> realmProvider;

  public HomeViewModel_AssistedFactory_Factory(Provider<NetworkHandler> networkHandlerProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<RealmDatabase> realmProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.realmProvider = realmProvider;
  }

  // Builds a new assisted factory on every call; no instance is cached here, so any sharing
  // depends on how this Factory is scoped by its caller.
  @Override
  public HomeViewModel_AssistedFactory get() {
    return newInstance(networkHandlerProvider, deliveryRepositoryProvider, realmProvider);
  }

  public static HomeViewModel_AssistedFactory_Factory create(
      Provider<NetworkHandler> networkHandlerProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<RealmDatabase> realmProvider) {
    return new HomeViewModel_AssistedFactory_Factory(networkHandlerProvider, deliveryRepositoryProvider, realmProvider);
  }

  public static HomeViewModel_AssistedFactory newInstance(Provider<NetworkHandler> networkHandler,
      Provider<DeliveryRepository> deliveryRepository, Provider<RealmDatabase> realm) {
    return new HomeViewModel_AssistedFactory(networkHandler, deliveryRepository, realm);
  }
}
