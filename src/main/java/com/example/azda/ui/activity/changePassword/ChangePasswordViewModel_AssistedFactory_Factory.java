/*
 * Supplies ChangePasswordViewModel_AssistedFactory objects through Dagger's Factory interface. The
 * create method stores providers for the network handler, Realm database and login repository.
 * Each get call forwards them, in that same order, through newInstance to build a new assisted
 * factory, whose create method later resolves them into a view model.
 */
package com.example.azda.ui.activity.changePassword;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_AssistedFactory_Factory implements Factory<ChangePasswordViewModel_AssistedFactory> {
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<RealmDatabase> realmProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public ChangePasswordViewModel_AssistedFactory_Factory(
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.realmProvider = realmProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ChangePasswordViewModel_AssistedFactory get() {
    // The three providers are forwarded unresolved, so nothing is fetched from them until a view
    // model is built.
    return newInstance(networkHandlerProvider, realmProvider, loginRepositoryProvider);
  }

  /**
   * Static entry point that pairs with get: it only stores the providers. The argument order of
   * network handler, Realm and repository must match the constructor's, since the two Provider
   * types differ and swapping them would not compile anyway.
   */
  public static ChangePasswordViewModel_AssistedFactory_Factory create(
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ChangePasswordViewModel_AssistedFactory_Factory(networkHandlerProvider, realmProvider, loginRepositoryProvider);
  }

  /**
   * Builds the assisted factory straight from providers without a Factory wrapper. Null providers
   * are not checked here.
   */
  public static ChangePasswordViewModel_AssistedFactory newInstance(
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ChangePasswordViewModel_AssistedFactory(networkHandlerProvider, realmProvider, loginRepositoryProvider);
  }
}
