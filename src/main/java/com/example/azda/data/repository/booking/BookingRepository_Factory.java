/*
 * Builds BookingRepository objects for Dagger, each backed by a NetworkConfiguration taken from
 * the injected provider when get() runs.
 */
package com.example.azda.data.repository.booking;

import com.example.azda.data.configuration.NetworkConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingRepository_Factory implements Factory<BookingRepository> {
  /**
   * A provider is kept rather than a resolved value, so each get() requests a configuration at the
   * moment it is called.
   */
  private final Provider<NetworkConfiguration> networkProvider;

  public BookingRepository_Factory(Provider<NetworkConfiguration> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public BookingRepository get() {
    return newInstance(networkProvider.get());
  }

  public static BookingRepository_Factory create(Provider<NetworkConfiguration> networkProvider) {
    return new BookingRepository_Factory(networkProvider);
  }

  public static BookingRepository newInstance(NetworkConfiguration network) {
    return new BookingRepository(network);
  }
}
