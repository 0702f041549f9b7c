/*
 * Supplies HomePageViewModel_AssistedFactory objects to the Dagger graph as a Factory. The two
 * providers given at construction are forwarded as providers, not resolved values, through get to
 * newInstance. The static create builds this Factory, and newInstance builds an assisted factory
 * directly.
 */
package com.example.azda.ui.fragment.homePage;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageViewModel_AssistedFactory_Factory implements Factory<HomePageViewModel_AssistedFactory> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<RealmDatabase> realmProvider;

  public HomePageViewModel_AssistedFactory_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<RealmDatabase> realmProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.realmProvider = realmProvider;
  }

  // Returns a new assisted factory on each call; nothing is cached in this class.
  @Override
  public HomePageViewModel_AssistedFactory get() {
    return newInstance(loginRepositoryProvider, realmProvider);
  }

  public static HomePageViewModel_AssistedFactory_Factory create(
      Provider<LoginRepository> loginRepositoryProvider, Provider<RealmDatabase> realmProvider) {
    return new HomePageViewModel_AssistedFactory_Factory(loginRepositoryProvider, realmProvider);
  }

  public static HomePageViewModel_AssistedFactory newInstance(
      Provider<LoginRepository> loginRepository, Provider<RealmDatabase> realm) {
    return new HomePageViewModel_AssistedFactory(loginRepository, realm);
  }
}
