/*
 * Supplies UpdateProfileViewModel_AssistedFactory objects to Dagger through the Factory interface,
 * keeping the four providers it was built with and handing them on unresolved. Callers use the
 * constructor or the static create method and then call get. get goes through the static
 * newInstance, so every get returns a newly constructed factory.
 */
package com.example.azda.ui.activity.updateProfile;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.login.LoginRepository;
import com.example.azda.data.repository.upload.UploadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProfileViewModel_AssistedFactory_Factory implements Factory<UpdateProfileViewModel_AssistedFactory> {
  /**
   * Stored as providers only; nothing is resolved here, leaving that to the built factory's create
   * method.
   */
  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<RealmDatabase> realmProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public UpdateProfileViewModel_AssistedFactory_Factory(
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
    this.realmProvider = realmProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public UpdateProfileViewModel_AssistedFactory get() {
    return newInstance(networkHandlerProvider, realmProvider, uploadRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Static alternative to the constructor with the same parameter order.
   */
  public static UpdateProfileViewModel_AssistedFactory_Factory create(
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new UpdateProfileViewModel_AssistedFactory_Factory(networkHandlerProvider, realmProvider, uploadRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * The argument order here (network, Realm, upload, login) matches the factory constructor. get
   * relies on this method for every instance it returns.
   */
  public static UpdateProfileViewModel_AssistedFactory newInstance(
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new UpdateProfileViewModel_AssistedFactory(networkHandlerProvider, realmProvider, uploadRepositoryProvider, loginRepositoryProvider);
  }
}
