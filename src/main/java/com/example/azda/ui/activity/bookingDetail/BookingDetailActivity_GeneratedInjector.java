/*
 * Declares the one method a component uses to fill a BookingDetailActivity's dependencies.
 */
package com.example.azda.ui.activity.bookingDetail;

public interface BookingDetailActivity_GeneratedInjector {
  void injectBookingDetailActivity(BookingDetailActivity bookingDetailActivity);
}
