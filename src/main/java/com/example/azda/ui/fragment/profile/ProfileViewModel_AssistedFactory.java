/*
 * Builds ProfileViewModel instances on request from two stored providers, a realm database and a
 * PusherManager. Each create call resolves both providers at that moment.
 */
package com.example.azda.ui.fragment.profile;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.core.utils.PusherManager;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ProfileViewModel_AssistedFactory implements ViewModelAssistedFactory<ProfileViewModel> {
  private final Provider<RealmDatabase> realm;

  private final Provider<PusherManager> pusherManager;

  @Inject
  ProfileViewModel_AssistedFactory(Provider<RealmDatabase> realm,
      Provider<PusherManager> pusherManager) {
    this.realm = realm;
    this.pusherManager = pusherManager;
  }

  @Override
  @NonNull
  public ProfileViewModel create(@NonNull SavedStateHandle handle) {
    // The SavedStateHandle is not used. The realm database comes first and PusherManager second,
    // matching the ProfileViewModel constructor.
    return new ProfileViewModel(realm.get(), pusherManager.get());
  }
}
