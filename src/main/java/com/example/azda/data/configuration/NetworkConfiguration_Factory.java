/*
 * Builds NetworkConfiguration objects for Dagger from a RealmDatabase provider. Each create()
 * returns a new factory, and each get() pulls a database before constructing the configuration
 * around it.
 */
package com.example.azda.data.configuration;

import com.example.azda.core.realm.RealmDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfiguration_Factory implements Factory<NetworkConfiguration> {
  private final Provider<RealmDatabase> realmProvider;

  public NetworkConfiguration_Factory(Provider<RealmDatabase> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public NetworkConfiguration get() {
    return newInstance(realmProvider.get());
  }

  public static NetworkConfiguration_Factory create(Provider<RealmDatabase> realmProvider) {
    return new NetworkConfiguration_Factory(realmProvider);
  }

  /**
   * Lets callers construct the configuration directly from a database they already hold, without
   * going through the provider.
   */
  public static NetworkConfiguration newInstance(RealmDatabase realm) {
    return new NetworkConfiguration(realm);
  }
}
