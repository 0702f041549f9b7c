/*
 * Builds HomeViewModel instances on request. It holds a Provider for each of its three
 * dependencies rather than the dependencies themselves, so nothing is resolved when the factory is
 * built. Each create call pulls values from the providers at that moment.
 */
package com.example.azda.ui.fragment.home;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.delivery.DeliveryRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class HomeViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeViewModel> {
  private final Provider<NetworkHandler> networkHandler;

  private final Provider<DeliveryRepository> deliveryRepository;

  private final Provider<RealmDatabase> realm;

  // Receives one provider per dependency from the injection framework and only stores them, so a
  // failing binding surfaces in create rather than here.
  @Inject
  HomeViewModel_AssistedFactory(Provider<NetworkHandler> networkHandler,
      Provider<DeliveryRepository> deliveryRepository, Provider<RealmDatabase> realm) {
    this.networkHandler = networkHandler;
    this.deliveryRepository = deliveryRepository;
    this.realm = realm;
  }

  @Override
  @NonNull
  public HomeViewModel create(@NonNull SavedStateHandle handle) {
    // The SavedStateHandle is not used. The arguments go in the order network handler, delivery
    // repository, realm database, which must match the HomeViewModel constructor.
    return new HomeViewModel(networkHandler.get(), deliveryRepository.get(), realm.get());
  }
}
