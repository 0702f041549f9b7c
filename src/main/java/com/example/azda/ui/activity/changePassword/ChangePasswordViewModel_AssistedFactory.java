/*
 * Builds ChangePasswordViewModel instances on request from three stored providers: network
 * handler, Realm database and login repository. Storing providers rather than values defers
 * resolving them until create runs.
 */
package com.example.azda.ui.activity.changePassword;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.login.LoginRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ChangePasswordViewModel_AssistedFactory implements ViewModelAssistedFactory<ChangePasswordViewModel> {
  private final Provider<NetworkHandler> networkHandler;

  private final Provider<RealmDatabase> realm;

  private final Provider<LoginRepository> loginRepository;

  @Inject
  ChangePasswordViewModel_AssistedFactory(Provider<NetworkHandler> networkHandler,
      Provider<RealmDatabase> realm, Provider<LoginRepository> loginRepository) {
    this.networkHandler = networkHandler;
    this.realm = realm;
    this.loginRepository = loginRepository;
  }

  @Override
  public ChangePasswordViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on. The three provider results go in the order network
    // handler, Realm database, login repository, which differs from the field-injection order used
    // by other view models here.
    return new ChangePasswordViewModel(networkHandler.get(), realm.get(), loginRepository.get());
  }
}
