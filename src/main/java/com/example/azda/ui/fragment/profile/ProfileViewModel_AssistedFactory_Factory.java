/*
 * Supplies ProfileViewModel_AssistedFactory objects to the Dagger graph as a Factory. The realm
 * and PusherManager providers stored at construction are handed unchanged by get to newInstance.
 * newInstance builds the assisted factory, and the static create builds this Factory.
 */
package com.example.azda.ui.fragment.profile;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.core.utils.PusherManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_AssistedFactory_Factory implements Factory<ProfileViewModel_AssistedFactory> {
  private final Provider<RealmDatabase> realmProvider;

  private final Provider<PusherManager> pusherManagerProvider;

  public ProfileViewModel_AssistedFactory_Factory(Provider<RealmDatabase> realmProvider,
      Provider<PusherManager> pusherManagerProvider) {
    this.realmProvider = realmProvider;
    this.pusherManagerProvider = pusherManagerProvider;
  }

  // Builds a new assisted factory on each call, passing providers rather than resolved values, so
  // no dependency is created here.
  @Override
  public ProfileViewModel_AssistedFactory get() {
    return newInstance(realmProvider, pusherManagerProvider);
  }

  public static ProfileViewModel_AssistedFactory_Factory create(
      Provider<RealmDatabase> realmProvider, Provider<PusherManager> pusherManagerProvider) {
    return new ProfileViewModel_AssistedFactory_Factory(realmProvider, pusherManagerProvider);
  }

  public static ProfileViewModel_AssistedFactory newInstance(Provider<RealmDatabase> realm,
      Provider<PusherManager> pusherManager) {
    return new ProfileViewModel_AssistedFactory(realm, pusherManager);
  }
}
