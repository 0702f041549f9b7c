/*
 * Declares the one method a component uses to fill a ChangePasswordActivity's dependencies.
 */
package com.example.azda.ui.activity.changePassword;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
