/*
 * Builds ReportViewModel instances on request. It holds providers for a booking repository, a
 * network handler and a realm database, and resolves them only when create runs. Construction
 * therefore never touches those dependencies.
 */
package com.example.azda.ui.fragment.report;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.booking.BookingRepository;

import javax.inject.Inject;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class ReportViewModel_AssistedFactory implements ViewModelAssistedFactory<ReportViewModel> {
  private final Provider<BookingRepository> bookingRepository;

  private final Provider<NetworkHandler> networkHandler;

  private final Provider<RealmDatabase> realm;

  // Only stores the three providers; a binding that fails to resolve shows up later, when create
  // calls get.
  @Inject
  ReportViewModel_AssistedFactory(Provider<BookingRepository> bookingRepository,
      Provider<NetworkHandler> networkHandler, Provider<RealmDatabase> realm) {
    this.bookingRepository = bookingRepository;
    this.networkHandler = networkHandler;
    this.realm = realm;
  }

  @Override
  @NonNull
  public ReportViewModel create(@NonNull SavedStateHandle handle) {
    // The SavedStateHandle is not used. The argument order is booking repository, network handler,
    // realm database, and it must match the ReportViewModel constructor.
    return new ReportViewModel(bookingRepository.get(), networkHandler.get(), realm.get());
  }
}
