/*
 * Lets a component implementing this interface inject dependencies into an UpdateProfileActivity.
 */
package com.example.azda.ui.activity.updateProfile;

public interface UpdateProfileActivity_GeneratedInjector {
  void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity);
}
