// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel
// (androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory), which Maven
// Central does not serve. Only the member the application's graph calls.
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory() {
  }

  /**
   * The view-model factory of a fragment: its saved state comes from the fragment, and its default
   * arguments are the fragment's arguments.
   */
  public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    Bundle defaultArgs = fragment.getArguments();
    return new HiltViewModelFactory(fragment, defaultArgs,
        new SavedStateViewModelFactory(application, fragment, defaultArgs), viewModelFactories);
  }
}
