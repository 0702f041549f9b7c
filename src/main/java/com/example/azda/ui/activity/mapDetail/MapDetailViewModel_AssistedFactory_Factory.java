/*
 * Supplies MapDetailViewModel_AssistedFactory objects through Dagger's Factory interface, holding
 * the same four providers and handing them on unresolved. Callers either use the constructor or
 * the static create method, then call get. get goes through the static newInstance, which ends in
 * the factory's constructor, so each get call yields a newly built factory rather than a cached
 * one.
 */
package com.example.azda.ui.activity.mapDetail;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.delivery.DeliveryRepository;
import com.example.azda.data.repository.upload.UploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapDetailViewModel_AssistedFactory_Factory implements Factory<MapDetailViewModel_AssistedFactory> {
  /**
   * Providers are passed through, not resolved, so no dependency is obtained until the built
   * factory's create method runs.
   */
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<RealmDatabase> realmProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  public MapDetailViewModel_AssistedFactory_Factory(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.realmProvider = realmProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
  }

  @Override
  public MapDetailViewModel_AssistedFactory get() {
    return newInstance(deliveryRepositoryProvider, networkHandlerProvider, realmProvider, uploadRepositoryProvider);
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MapDetailViewModel_AssistedFactory_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new MapDetailViewModel_AssistedFactory_Factory(deliveryRepositoryProvider, networkHandlerProvider, realmProvider, uploadRepositoryProvider);
  }

  /**
   * Builds the factory straight from the providers in delivery, network, Realm, upload order,
   * matching the factory constructor. get relies on this method for every instance it returns.
   */
  public static MapDetailViewModel_AssistedFactory newInstance(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new MapDetailViewModel_AssistedFactory(deliveryRepositoryProvider, networkHandlerProvider, realmProvider, uploadRepositoryProvider);
  }
}
