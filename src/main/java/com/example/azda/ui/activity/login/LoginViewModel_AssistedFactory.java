/*
 * Builds LoginViewModel instances from three stored providers: login repository, network handler
 * and Realm database. Keeping providers defers resolving each dependency until create runs.
 */
package com.example.azda.ui.activity.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.login.LoginRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepository;

  private final Provider<NetworkHandler> networkHandler;

  private final Provider<RealmDatabase> realm;

  @Inject
  LoginViewModel_AssistedFactory(Provider<LoginRepository> loginRepository,
      Provider<NetworkHandler> networkHandler, Provider<RealmDatabase> realm) {
    this.loginRepository = loginRepository;
    this.networkHandler = networkHandler;
    this.realm = realm;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on. The provider results go in the order repository,
    // network handler, Realm, matching LoginViewModel's constructor.
    return new LoginViewModel(loginRepository.get(), networkHandler.get(), realm.get());
  }
}
