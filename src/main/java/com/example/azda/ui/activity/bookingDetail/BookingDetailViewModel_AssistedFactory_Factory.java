/*
 * Supplies BookingDetailViewModel_AssistedFactory objects through Dagger's Factory interface. The
 * create method wraps the repository and network-handler providers in this factory. Each get call
 * then passes them through newInstance to build a new assisted factory.
 */
package com.example.azda.ui.activity.bookingDetail;

import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.booking.BookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDetailViewModel_AssistedFactory_Factory implements Factory<BookingDetailViewModel_AssistedFactory> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public BookingDetailViewModel_AssistedFactory_Factory(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public BookingDetailViewModel_AssistedFactory get() {
    // The providers themselves are handed over, not their values. No repository or handler is
    // resolved here; that waits until a view model is created.
    return newInstance(bookingRepositoryProvider, networkHandlerProvider);
  }

  public static BookingDetailViewModel_AssistedFactory_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new BookingDetailViewModel_AssistedFactory_Factory(bookingRepositoryProvider, networkHandlerProvider);
  }

  /**
   * This static method lets a caller that already holds providers build the assisted factory
   * directly. It performs no checks, so a null provider only surfaces when create later calls get
   * on it.
   */
  public static BookingDetailViewModel_AssistedFactory newInstance(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new BookingDetailViewModel_AssistedFactory(bookingRepositoryProvider, networkHandlerProvider);
  }
}
