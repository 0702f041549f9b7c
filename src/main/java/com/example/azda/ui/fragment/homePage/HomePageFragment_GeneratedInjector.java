/*
 * Declares the one method a HomePageFragment is passed through to receive its injected
 * dependencies.
 */
package com.example.azda.ui.fragment.homePage;

public interface HomePageFragment_GeneratedInjector {
  void injectHomePageFragment(HomePageFragment homePageFragment);
}
