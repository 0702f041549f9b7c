/*
 * Lets ChangePasswordActivity receive its dependencies before it starts. A component manager,
 * created on first use and then kept for the activity's lifetime, provides the component. inject
 * uses that component to fill the activity, and onCreate calls inject ahead of the superclass
 * onCreate.
 */
package com.example.azda.ui.activity.changePassword;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import com.example.azda.core.base.BaseActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.Object;
import java.lang.Override;

/**
 * Base class of the @AndroidEntryPoint ChangePasswordActivity, as Hilt's processor writes it. It builds the
 * activity's component from the application's graph, injects the activity before onCreate, and
 * gives the graph's view-model factory as the default one.
 */
public abstract class Hilt_ChangePasswordActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Written once under componentManagerLock; volatile makes the first null check outside the lock
   * see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // This order is required: the superclass onCreate runs with injected members already in place.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    // Protected, so a subclass can supply its own manager; componentManager calls it at most once
    // per instance.
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock, because another thread may have created the manager after the
        // unlocked check.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The component must implement ChangePasswordActivity_GeneratedInjector, or the cast fails.
   */
  protected void inject() {
    ((ChangePasswordActivity_GeneratedInjector) this.generatedComponent()).injectChangePasswordActivity(UnsafeCasts.<ChangePasswordActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // A null factory falls back to the superclass default factory.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
