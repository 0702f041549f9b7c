/*
 * Declares the one method a ProfileFragment is passed through to receive its injected
 * dependencies.
 */
package com.example.azda.ui.fragment.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
