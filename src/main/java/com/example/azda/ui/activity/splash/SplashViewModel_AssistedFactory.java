/*
 * Creates SplashViewModel instances from a single login repository provider, taking a fresh value
 * from that provider on each create call.
 */
package com.example.azda.ui.activity.splash;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.example.azda.data.repository.login.LoginRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashViewModel> {
  private final Provider<LoginRepository> loginRepository;

  @Inject
  SplashViewModel_AssistedFactory(Provider<LoginRepository> loginRepository) {
    this.loginRepository = loginRepository;
  }

  /**
   * The SavedStateHandle argument is ignored; only the repository reaches the view model.
   */
  @Override
  public SplashViewModel create(SavedStateHandle handle) {
    return new SplashViewModel(loginRepository.get());
  }
}
