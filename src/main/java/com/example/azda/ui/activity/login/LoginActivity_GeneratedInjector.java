/*
 * Declares the one method a component uses to fill a LoginActivity's dependencies.
 */
package com.example.azda.ui.activity.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
