/*
 * Supplies UploadRepository objects to Dagger, handing each one a NetworkConfiguration obtained
 * from the stored provider when get() runs.
 */
package com.example.azda.data.repository.upload;

import com.example.azda.data.configuration.NetworkConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadRepository_Factory implements Factory<UploadRepository> {
  private final Provider<NetworkConfiguration> networkProvider;

  public UploadRepository_Factory(Provider<NetworkConfiguration> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public UploadRepository get() {
    return newInstance(networkProvider.get());
  }

  public static UploadRepository_Factory create(Provider<NetworkConfiguration> networkProvider) {
    return new UploadRepository_Factory(networkProvider);
  }

  /**
   * Constructs the repository directly from a configuration the caller already has; get() also
   * routes through here after resolving the provider.
   */
  public static UploadRepository newInstance(NetworkConfiguration network) {
    return new UploadRepository(network);
  }
}
