package com.example.azda;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.Object;
import java.lang.Override;

/**
 * Base class of the @HiltAndroidApp AndroidApplication, as Hilt's processor writes it. It holds the
 * application's graph, built on first use from this application's context, and injects the
 * application in onCreate before the subclass's own setup runs.
 */
public abstract class Hilt_AndroidApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAndroidApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AndroidApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Safe cast: AndroidApplication extends Hilt_AndroidApplication.
    ((AndroidApplication_GeneratedInjector) generatedComponent()).injectAndroidApplication(UnsafeCasts.<AndroidApplication>unsafeCast(this));
    super.onCreate();
  }
}
