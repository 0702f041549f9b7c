/*
 * Declares the one method a HomeFragment is passed through to receive its injected dependencies.
 */
package com.example.azda.ui.fragment.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
