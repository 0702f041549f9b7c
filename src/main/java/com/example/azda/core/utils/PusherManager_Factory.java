/*
 * Builds PusherManager objects for Dagger: each get() resolves a RealmDatabase through the stored
 * provider and passes it to the constructor.
 */
package com.example.azda.core.utils;

import com.example.azda.core.realm.RealmDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PusherManager_Factory implements Factory<PusherManager> {
  private final Provider<RealmDatabase> realmProvider;

  public PusherManager_Factory(Provider<RealmDatabase> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public PusherManager get() {
    // The provider is asked again on every call, so whether managers share one database depends on
    // how that provider is scoped.
    return newInstance(realmProvider.get());
  }

  public static PusherManager_Factory create(Provider<RealmDatabase> realmProvider) {
    return new PusherManager_Factory(realmProvider);
  }

  public static PusherManager newInstance(RealmDatabase realm) {
    return new PusherManager(realm);
  }
}
