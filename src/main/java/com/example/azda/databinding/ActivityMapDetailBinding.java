/*
 * Gives typed access to the map-detail layout's toolbar, date label, action button, map fragment
 * container, status label and gallery list, and to the view model bound to them. Its static
 * inflate and bind methods each end in the library's inflateInternal or bind call with the
 * activity_map_detail resource id. Since the class is abstract, the object they return is a
 * subclass that supplies setVm.
 */
package com.example.azda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.azda.R;
import com.example.azda.ui.activity.mapDetail.MapDetailViewModel;

public abstract class ActivityMapDetailBinding extends ViewDataBinding {
  @NonNull
  public final View customToolbar;

  @NonNull
  public final TextView dateTimeItemBookingListLabel;

  @NonNull
  public final Button mapDetailActionButton;

  @NonNull
  public final FragmentContainerView mapDetailGoogleMap;

  @NonNull
  public final TextView mapDetailStatusLabel;

  @NonNull
  public final RecyclerView rvMapDetailGallery;

  /**
   * The bound view model. Subclasses write it through setVm, and it stays null until that is
   * called.
   */
  @Bindable
  protected MapDetailViewModel mVm;

  /**
   * The six views are passed in already located, so each final field is assigned once here.
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ActivityMapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View customToolbar, TextView dateTimeItemBookingListLabel, Button mapDetailActionButton,
      FragmentContainerView mapDetailGoogleMap, TextView mapDetailStatusLabel,
      RecyclerView rvMapDetailGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.dateTimeItemBookingListLabel = dateTimeItemBookingListLabel;
    this.mapDetailActionButton = mapDetailActionButton;
    this.mapDetailGoogleMap = mapDetailGoogleMap;
    this.mapDetailStatusLabel = mapDetailStatusLabel;
    this.rvMapDetailGallery = rvMapDetailGallery;
  }

  public abstract void setVm(@Nullable MapDetailViewModel vm);

  @Nullable
  public MapDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then goes through the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapDetailBinding>inflateInternal(inflater, R.layout.activity_map_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same, but for the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached and must
    // be added by the caller.
    return ViewDataBinding.<ActivityMapDetailBinding>inflateInternal(inflater, R.layout.activity_map_detail, null, false, component);
  }

  public static ActivityMapDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ActivityMapDetailBinding)bind(component, view, R.layout.activity_map_detail);
  }
}
