/*
 * Builds LoginRepository objects for Dagger. Each get() obtains a NetworkConfiguration from the
 * provider, so the repository's network setup is whatever that provider yields.
 */
package com.example.azda.data.repository.login;

import com.example.azda.data.configuration.NetworkConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<NetworkConfiguration> networkProvider;

  public LoginRepository_Factory(Provider<NetworkConfiguration> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public LoginRepository get() {
    // The configuration is resolved on every call, and no repository instance is cached here.
    return newInstance(networkProvider.get());
  }

  public static LoginRepository_Factory create(Provider<NetworkConfiguration> networkProvider) {
    return new LoginRepository_Factory(networkProvider);
  }

  public static LoginRepository newInstance(NetworkConfiguration network) {
    return new LoginRepository(network);
  }
}
