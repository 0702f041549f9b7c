/*
 * Gives typed access to the earn-total layout's toolbar and four text labels, and to the view
 * model bound to them. It also offers static entry points that either inflate that layout or
 * attach to a view already inflated from it. Every entry point ends in the library's
 * inflateInternal or bind call with this layout's resource id. The concrete subclass they return
 * supplies setVm and the rebinding work, and the constructor fills the view fields once.
 */
package com.example.azda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.azda.R;
import com.example.azda.ui.activity.earnTotal.EarnTotalViewModel;

public abstract class ActivityEarnTotalBinding extends ViewDataBinding {
  @NonNull
  public final View customToolbar;

  @NonNull
  public final TextView earnTotalBjFeeLabel;

  @NonNull
  public final TextView earnTotalDollarLabel;

  @NonNull
  public final TextView earnTotalRielLabel;

  @NonNull
  public final TextView earnTotalTaxiFeeLabel;

  /**
   * The bound view model. Only the subclass's setVm writes it, so getVm returns null until setVm
   * is first called.
   */
  @Bindable
  protected EarnTotalViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views arrive
   * already located, so each final field is set once here.
   */
  protected ActivityEarnTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View customToolbar, TextView earnTotalBjFeeLabel, TextView earnTotalDollarLabel,
      TextView earnTotalRielLabel, TextView earnTotalTaxiFeeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.earnTotalBjFeeLabel = earnTotalBjFeeLabel;
    this.earnTotalDollarLabel = earnTotalDollarLabel;
    this.earnTotalRielLabel = earnTotalRielLabel;
    this.earnTotalTaxiFeeLabel = earnTotalTaxiFeeLabel;
  }

  public abstract void setVm(@Nullable EarnTotalViewModel vm);

  @Nullable
  public EarnTotalViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityEarnTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default binding component, then delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarnTotalBinding>inflateInternal(inflater, R.layout.activity_earn_total, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarnTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarnTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view and the caller must add it.
    return ViewDataBinding.<ActivityEarnTotalBinding>inflateInternal(inflater, R.layout.activity_earn_total, null, false, component);
  }

  public static ActivityEarnTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarnTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one,
    // casting the library's result to this type.
    return (ActivityEarnTotalBinding)bind(component, view, R.layout.activity_earn_total);
  }
}
