/*
 * Adds the booking detail assisted factory to a Dagger map of ViewModel factories keyed by
 * strings.
 */
package com.example.azda.ui.activity.bookingDetail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BookingDetailViewModel_HiltModule {
  /**
   * The key repeats BookingDetailViewModel's fully qualified name and must stay equal to it for
   * the entry to be found under that name.
   */
  @Binds
  @IntoMap
  @StringKey("com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
          BookingDetailViewModel_AssistedFactory factory);
}
