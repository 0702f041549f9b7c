/*
 * Builds MapDetailViewModel instances on demand from four injected providers: the delivery
 * repository, network handler, Realm database and upload repository. The constructor only stores
 * the providers. Each create call pulls a value from every provider and passes them to the view
 * model constructor in that order.
 */
package com.example.azda.ui.activity.mapDetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.delivery.DeliveryRepository;
import com.example.azda.data.repository.upload.UploadRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MapDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<MapDetailViewModel> {
  /**
   * Held as providers rather than instances, so each lookup waits until create runs.
   */
  private final Provider<DeliveryRepository> deliveryRepository;

  private final Provider<NetworkHandler> networkHandler;

  private final Provider<RealmDatabase> realm;

  private final Provider<UploadRepository> uploadRepository;

  @Inject
  MapDetailViewModel_AssistedFactory(Provider<DeliveryRepository> deliveryRepository,
      Provider<NetworkHandler> networkHandler, Provider<RealmDatabase> realm,
      Provider<UploadRepository> uploadRepository) {
    this.deliveryRepository = deliveryRepository;
    this.networkHandler = networkHandler;
    this.realm = realm;
    this.uploadRepository = uploadRepository;
  }

  /**
   * The SavedStateHandle is accepted to satisfy the interface but is not passed to the view model.
   */
  @Override
  public MapDetailViewModel create(SavedStateHandle handle) {
    return new MapDetailViewModel(deliveryRepository.get(), networkHandler.get(), realm.get(), uploadRepository.get());
  }
}
