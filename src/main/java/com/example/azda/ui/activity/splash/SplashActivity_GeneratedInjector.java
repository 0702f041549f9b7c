/*
 * Lets a component implementing this interface inject dependencies into a SplashActivity.
 */
package com.example.azda.ui.activity.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
