/*
 * The application component is cast to this to inject AndroidApplication.
 */
package com.example.azda;

public interface AndroidApplication_GeneratedInjector {
  void injectAndroidApplication(AndroidApplication androidApplication);
}
