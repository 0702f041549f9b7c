// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel
// (androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory), which Maven
// Central does not serve. Only the member the application's graph calls.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {
  }

  /**
   * The view-model factory of an activity: its saved state comes from the activity, and its
   * default arguments are the extras of the intent that started it.
   */
  public static ViewModelProvider.Factory provideFactory(Activity activity, Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    ComponentActivity owner = (ComponentActivity) activity;
    Intent intent = owner.getIntent();
    Bundle defaultArgs = intent != null ? intent.getExtras() : null;
    return new HiltViewModelFactory(owner, defaultArgs,
        new SavedStateViewModelFactory(application, owner, defaultArgs), viewModelFactories);
  }
}
