/*
 * Declares the application's component tree as abstract classes, one per scope. Each class
 * combines the injector interfaces for its Android classes with the entry points Hilt's managers
 * use to create the next scope down. The builder entry points show the tree: SingletonC builds
 * ActivityRetainedC and ServiceC, ActivityRetainedC builds ActivityC, ActivityC builds FragmentC
 * and ViewC, and FragmentC builds ViewWithFragmentC.
 */
package com.example.azda;

import com.example.azda.ui.activity.bookingDetail.BookingDetailActivity_GeneratedInjector;
import com.example.azda.ui.activity.changePassword.ChangePasswordActivity_GeneratedInjector;
import com.example.azda.ui.activity.dashboard.DashboardActivity_GeneratedInjector;
import com.example.azda.ui.activity.login.LoginActivity_GeneratedInjector;
import com.example.azda.ui.activity.mapDetail.MapDetailActivity_GeneratedInjector;
import com.example.azda.ui.activity.splash.SplashActivity_GeneratedInjector;
import com.example.azda.ui.activity.updateProfile.UpdateProfileActivity_GeneratedInjector;
import com.example.azda.ui.fragment.home.HomeFragment_GeneratedInjector;
import com.example.azda.ui.fragment.homePage.HomePageFragment_GeneratedInjector;
import com.example.azda.ui.fragment.profile.ProfileFragment_GeneratedInjector;
import com.example.azda.ui.fragment.report.ReportFragment_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types of the application's graph. DaggerAndroidApplication_HiltComponents_SingletonC
 * and its nested classes implement them. Each component is a GeneratedComponent, so Hilt's
 * component managers and EntryPoints can cast it to the entry points listed here.
 */
public final class AndroidApplication_HiltComponents {
  /**
   * A namespace for the nested component types only; the private constructor keeps it from being
   * instantiated elsewhere.
   */
  private AndroidApplication_HiltComponents() {
  }

  /**
   * Hilt_AndroidApplication.onCreate casts this component to AndroidApplication_GeneratedInjector
   * to inject the application. Its two builder entry points are how the activity-retained and
   * service components are created from it.
   */
  public abstract static class SingletonC implements AndroidApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Creates ActivityC through the activity builder entry point and also exposes the retained
   * lifecycle entry point.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder type for this component; the same nested Builder pattern repeats in each scope
     * below.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the seven activities listed. An activity that needs injection must have its injector
   * interface listed here, or the cast to that interface fails. ActivityEntryPoint supplies the
   * activity's default view model factory.
   */
  public abstract static class ActivityC implements BookingDetailActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MapDetailActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      UpdateProfileActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Injects the four fragments listed. Views inside a fragment get their component through the
   * ViewWithFragment builder entry point, and FragmentEntryPoint supplies the fragment's default
   * view model factory.
   */
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      HomePageFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ReportFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Built from ActivityC for views that are not inside a fragment. Apart from ViewComponent it
   * adds no injectors or entry points.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Built from SingletonC through the service builder entry point; no service injector is listed.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
