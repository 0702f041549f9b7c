/*
 * Builds HomePageViewModel instances on request from two stored providers, a login repository and
 * a realm database. Values are fetched from the providers only inside create, not when the factory
 * is constructed.
 */
package com.example.azda.ui.fragment.homePage;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.repository.login.LoginRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class HomePageViewModel_AssistedFactory implements ViewModelAssistedFactory<HomePageViewModel> {
  private final Provider<LoginRepository> loginRepository;

  private final Provider<RealmDatabase> realm;

  // Stores the providers without calling them, so dependency resolution is deferred to create.
  @Inject
  HomePageViewModel_AssistedFactory(Provider<LoginRepository> loginRepository,
      Provider<RealmDatabase> realm) {
    this.loginRepository = loginRepository;
    this.realm = realm;
  }

  @Override
  @NonNull
  public HomePageViewModel create(@NonNull SavedStateHandle handle) {
    // The SavedStateHandle is not used. The login repository comes first and the realm database
    // second, matching the HomePageViewModel constructor.
    return new HomePageViewModel(loginRepository.get(), realm.get());
  }
}
