/*
 * Supplies ReportViewModel_AssistedFactory objects to the Dagger graph as a Factory. Three
 * providers are stored at construction. get forwards the providers themselves to newInstance,
 * which builds a fresh assisted factory. The static create constructs this Factory from the same
 * three providers. newInstance lets code that already has the providers skip this class.
 */
package com.example.azda.ui.fragment.report;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.booking.BookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportViewModel_AssistedFactory_Factory implements Factory<ReportViewModel_AssistedFactory> {
  // Each of the three provider fields is forwarded unchanged to every assisted factory built by
  // get, in the order booking, network handler, realm.
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<RealmDatabase> realmProvider;

  public ReportViewModel_AssistedFactory_Factory(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.networkHandlerProvider = networkHandlerProvider;
    this.realmProvider = realmProvider;
  }

  // A new assisted factory is returned on each call; nothing is cached, so repeated calls give
  // distinct objects.
  @Override
  public ReportViewModel_AssistedFactory get() {
    return newInstance(bookingRepositoryProvider, networkHandlerProvider, realmProvider);
  }

  public static ReportViewModel_AssistedFactory_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<NetworkHandler> networkHandlerProvider, Provider<RealmDatabase> realmProvider) {
    return new ReportViewModel_AssistedFactory_Factory(bookingRepositoryProvider, networkHandlerProvider, realmProvider);
  }

  public static ReportViewModel_AssistedFactory newInstance(
      Provider<BookingRepository> bookingRepository, Provider<NetworkHandler> networkHandler,
      Provider<RealmDatabase> realm) {
    return new ReportViewModel_AssistedFactory(bookingRepository, networkHandler, realm);
  }
}
