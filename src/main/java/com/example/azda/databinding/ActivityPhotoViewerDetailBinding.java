/*
 * Binding base type for the activity_photo_viewer_detail layout, which exposes its ViewPager.
 * Every inflate and bind factory passes that layout id to ViewDataBinding, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.example.azda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.azda.R;

public abstract class ActivityPhotoViewerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields to track.
   */
  protected ActivityPhotoViewerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses it for layout
   * parameters.
   */
  @NonNull
  public static ActivityPhotoViewerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoViewerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoViewerDetailBinding>inflateInternal(inflater, R.layout.activity_photo_viewer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoViewerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoViewerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoViewerDetailBinding>inflateInternal(inflater, R.layout.activity_photo_viewer_detail, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  @NonNull
  public static ActivityPhotoViewerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoViewerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (ActivityPhotoViewerDetailBinding)bind(component, view, R.layout.activity_photo_viewer_detail);
  }
}
