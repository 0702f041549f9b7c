/*
 * Creates UpdateProfileViewModel instances from four providers: the network handler, Realm
 * database, upload repository and login repository. Construction only stores the providers. Each
 * create call resolves all four and passes them in that order to the view model constructor.
 */
package com.example.azda.ui.activity.updateProfile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.login.LoginRepository;
import com.example.azda.data.repository.upload.UploadRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UpdateProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<UpdateProfileViewModel> {
  /**
   * Providers rather than instances defer each lookup until create runs.
   */
  private final Provider<NetworkHandler> networkHandler;

  private final Provider<RealmDatabase> realm;

  private final Provider<UploadRepository> uploadRepository;

  private final Provider<LoginRepository> loginRepository;

  @Inject
  UpdateProfileViewModel_AssistedFactory(Provider<NetworkHandler> networkHandler,
      Provider<RealmDatabase> realm, Provider<UploadRepository> uploadRepository,
      Provider<LoginRepository> loginRepository) {
    this.networkHandler = networkHandler;
    this.realm = realm;
    this.uploadRepository = uploadRepository;
    this.loginRepository = loginRepository;
  }

  /**
   * The SavedStateHandle parameter is unused; the view model receives only the four resolved
   * dependencies.
   */
  @Override
  public UpdateProfileViewModel create(SavedStateHandle handle) {
    return new UpdateProfileViewModel(networkHandler.get(), realm.get(), uploadRepository.get(), loginRepository.get());
  }
}
