/*
 * Binds the activity_booking_detail layout to a BookingDetailViewModel and exposes the layout's
 * views as final fields, each set once by the constructor. The static inflate() overloads create
 * the view tree and the binding together, while bind() attaches to a view already inflated from
 * that layout. Overloads without a component argument fill in DataBindingUtil's default component.
 * setVm is left to a concrete subclass, which stores the model in mVm; getVm only reads that
 * field.
 */
package com.example.azda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.azda.R;
import com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel;

public abstract class ActivityBookingDetailBinding extends ViewDataBinding {
  public final LinearLayout bookingDetailDescriptionDriverView;

  public final LinearLayout bookingDetailDescriptionView;

  public final LinearLayout bookingDetailItemView;

  public final TextView bookingDetailStatusLabel;

  public final View customToolbar;

  public final RecyclerView rvBookingDetailGallery;

  public final RecyclerView rvBookingDetailItem;

  @Bindable
  protected BookingDetailViewModel mVm;

  /**
   * Arguments are stored without checks. Three parameters are LinearLayouts and two are
   * RecyclerViews, so passing same-typed views in the wrong order would silently swap their
   * fields.
   */
  protected ActivityBookingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bookingDetailDescriptionDriverView, LinearLayout bookingDetailDescriptionView,
      LinearLayout bookingDetailItemView, TextView bookingDetailStatusLabel, View customToolbar,
      RecyclerView rvBookingDetailGallery, RecyclerView rvBookingDetailItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingDetailDescriptionDriverView = bookingDetailDescriptionDriverView;
    this.bookingDetailDescriptionView = bookingDetailDescriptionView;
    this.bookingDetailItemView = bookingDetailItemView;
    this.bookingDetailStatusLabel = bookingDetailStatusLabel;
    this.customToolbar = customToolbar;
    this.rvBookingDetailGallery = rvBookingDetailGallery;
    this.rvBookingDetailItem = rvBookingDetailItem;
  }

  public abstract void setVm(BookingDetailViewModel vm);

  public BookingDetailViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the inflated view is not
   * added to it.
   */
  public static ActivityBookingDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBookingDetailBinding>inflateInternal(inflater, R.layout.activity_booking_detail, root, attachToRoot, component);
  }

  public static ActivityBookingDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attach set to false, so the returned root view has no container
    // layout parameters until it is added somewhere.
    return ViewDataBinding.<ActivityBookingDetailBinding>inflateInternal(inflater, R.layout.activity_booking_detail, null, false, component);
  }

  public static ActivityBookingDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingDetailBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from activity_booking_detail, the layout id
    // handed to the base bind.
    return (ActivityBookingDetailBinding)bind(component, view, R.layout.activity_booking_detail);
  }
}
