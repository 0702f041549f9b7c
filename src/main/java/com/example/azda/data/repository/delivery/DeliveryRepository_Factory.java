/*
 * Produces DeliveryRepository objects for Dagger: get() resolves a NetworkConfiguration from the
 * stored provider and forwards it to newInstance, which wraps the constructor.
 */
package com.example.azda.data.repository.delivery;

import com.example.azda.data.configuration.NetworkConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryRepository_Factory implements Factory<DeliveryRepository> {
  private final Provider<NetworkConfiguration> networkProvider;

  public DeliveryRepository_Factory(Provider<NetworkConfiguration> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public DeliveryRepository get() {
    return newInstance(networkProvider.get());
  }

  /**
   * Because this factory carries a provider, each create() call returns a distinct factory rather
   * than a shared one, unlike the no-argument factories.
   */
  public static DeliveryRepository_Factory create(Provider<NetworkConfiguration> networkProvider) {
    return new DeliveryRepository_Factory(networkProvider);
  }

  public static DeliveryRepository newInstance(NetworkConfiguration network) {
    return new DeliveryRepository(network);
  }
}
