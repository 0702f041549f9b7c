/*
 * Produces SplashViewModel_AssistedFactory objects for Dagger from one login repository provider,
 * passing the provider through unresolved. The constructor and create store the provider, and get
 * builds a new factory on every call.
 */
package com.example.azda.ui.activity.splash;

import com.example.azda.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory_Factory implements Factory<SplashViewModel_AssistedFactory> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public SplashViewModel_AssistedFactory_Factory(
      Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SplashViewModel_AssistedFactory get() {
    return newInstance(loginRepositoryProvider);
  }

  public static SplashViewModel_AssistedFactory_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SplashViewModel_AssistedFactory_Factory(loginRepositoryProvider);
  }

  /**
   * Static construction path shared by get; it never calls the provider itself.
   */
  public static SplashViewModel_AssistedFactory newInstance(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SplashViewModel_AssistedFactory(loginRepositoryProvider);
  }
}
