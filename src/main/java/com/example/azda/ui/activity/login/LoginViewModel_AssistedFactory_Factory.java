/*
 * Supplies LoginViewModel_AssistedFactory objects through Dagger's Factory interface. The create
 * method stores providers for the login repository, network handler and Realm database. Each get
 * call forwards them unchanged through newInstance, so every call yields a new assisted factory
 * that shares the same three providers.
 */
package com.example.azda.ui.activity.login;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<RealmDatabase> realmProvider;

  public LoginViewModel_AssistedFactory_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // The providers are passed along unresolved, so no repository, handler or database is fetched
    // until a view model is created.
    return newInstance(loginRepositoryProvider, networkHandlerProvider, realmProvider);
  }

  /**
   * This static method only stores the providers for later get calls. Its parameter order must
   * match the constructor's: repository, handler, Realm.
   */
  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider) {
    return new LoginViewModel_AssistedFactory_Factory(loginRepositoryProvider, networkHandlerProvider, realmProvider);
  }

  /**
   * Builds the assisted factory directly from providers, without a Factory wrapper or null checks.
   */
  public static LoginViewModel_AssistedFactory newInstance(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider) {
    return new LoginViewModel_AssistedFactory(loginRepositoryProvider, networkHandlerProvider, realmProvider);
  }
}
