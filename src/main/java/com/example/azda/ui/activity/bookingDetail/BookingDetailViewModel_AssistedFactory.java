/*
 * Builds BookingDetailViewModel instances on request. Providers for the booking repository and
 * network handler are kept rather than their values, so each create call resolves both
 * dependencies at that moment.
 */
package com.example.azda.ui.activity.bookingDetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.booking.BookingRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BookingDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<BookingDetailViewModel> {
  private final Provider<BookingRepository> bookingRepository;

  private final Provider<NetworkHandler> networkHandler;

  @Inject
  BookingDetailViewModel_AssistedFactory(Provider<BookingRepository> bookingRepository,
      Provider<NetworkHandler> networkHandler) {
    this.bookingRepository = bookingRepository;
    this.networkHandler = networkHandler;
  }

  @Override
  public BookingDetailViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not passed on. The view model gets only the two provider results,
    // repository first and handler second, matching its constructor order.
    return new BookingDetailViewModel(bookingRepository.get(), networkHandler.get());
  }
}
