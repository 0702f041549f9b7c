/*
 * Builds and holds one application-wide object graph, with Dagger Hilt component classes nested
 * inside each other by lifetime: application, retained activity, activity, fragment, view and
 * service. Long-lived collaborators such as the Realm database, network configuration, network
 * handler, pusher manager and the repositories are each created once, on first demand, and cached
 * in volatile fields guarded by double-checked locking. An activity or fragment asks for a
 * ViewModelProvider.Factory, which is backed by a map from view model class names to providers of
 * assisted factories. Those factories receive providers of the shared singletons, so the
 * singletons are only built when a view model actually calls get(). The only required call order
 * is to pass an ApplicationContextModule to the Builder before build().
 */
package com.example.azda;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.azda.core.realm.RealmDatabase;
import com.example.azda.core.utils.PusherManager;
import com.example.azda.data.configuration.NetworkConfiguration;
import com.example.azda.data.configuration.NetworkHandler;
import com.example.azda.data.repository.booking.BookingRepository;
import com.example.azda.data.repository.delivery.DeliveryRepository;
import com.example.azda.data.repository.login.LoginRepository;
import com.example.azda.data.repository.upload.UploadRepository;
import com.example.azda.ui.activity.bookingDetail.BookingDetailActivity;
import com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel_AssistedFactory;
import com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel_AssistedFactory_Factory;
import com.example.azda.ui.activity.changePassword.ChangePasswordActivity;
import com.example.azda.ui.activity.changePassword.ChangePasswordViewModel_AssistedFactory;
import com.example.azda.ui.activity.changePassword.ChangePasswordViewModel_AssistedFactory_Factory;
import com.example.azda.ui.activity.dashboard.DashboardActivity;
import com.example.azda.ui.activity.dashboard.DashboardViewModel_AssistedFactory;
import com.example.azda.ui.activity.dashboard.DashboardViewModel_AssistedFactory_Factory;
import com.example.azda.ui.activity.login.LoginActivity;
import com.example.azda.ui.activity.login.LoginViewModel_AssistedFactory;
import com.example.azda.ui.activity.login.LoginViewModel_AssistedFactory_Factory;
import com.example.azda.ui.activity.mapDetail.MapDetailActivity;
import com.example.azda.ui.activity.mapDetail.MapDetailViewModel_AssistedFactory;
import com.example.azda.ui.activity.mapDetail.MapDetailViewModel_AssistedFactory_Factory;
import com.example.azda.ui.activity.splash.SplashActivity;
import com.example.azda.ui.activity.splash.SplashViewModel_AssistedFactory;
import com.example.azda.ui.activity.splash.SplashViewModel_AssistedFactory_Factory;
import com.example.azda.ui.activity.updateProfile.UpdateProfileActivity;
import com.example.azda.ui.activity.updateProfile.UpdateProfileViewModel_AssistedFactory;
import com.example.azda.ui.activity.updateProfile.UpdateProfileViewModel_AssistedFactory_Factory;
import com.example.azda.ui.fragment.home.HomeFragment;
import com.example.azda.ui.fragment.home.HomeViewModel_AssistedFactory;
import com.example.azda.ui.fragment.home.HomeViewModel_AssistedFactory_Factory;
import com.example.azda.ui.fragment.homePage.HomePageFragment;
import com.example.azda.ui.fragment.homePage.HomePageViewModel_AssistedFactory;
import com.example.azda.ui.fragment.homePage.HomePageViewModel_AssistedFactory_Factory;
import com.example.azda.ui.fragment.profile.ProfileFragment;
import com.example.azda.ui.fragment.profile.ProfileViewModel_AssistedFactory;
import com.example.azda.ui.fragment.profile.ProfileViewModel_AssistedFactory_Factory;
import com.example.azda.ui.fragment.report.ReportFragment;
import com.example.azda.ui.fragment.report.ReportViewModel_AssistedFactory;
import com.example.azda.ui.fragment.report.ReportViewModel_AssistedFactory_Factory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component for the whole app; one instance lives per Builder.build() call, and every nested
 * component reaches the cached singletons through this outer instance, so all activities and
 * fragments under it share them.
 */
public final class DaggerAndroidApplication_HiltComponents_SingletonC extends AndroidApplication_HiltComponents.SingletonC {
  /**
   * Only read by the two provideFactory methods, which turn it into the Application object handed
   * to the ViewModel factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Holds a MemoizedSentinel until realmDatabase() first runs, then the RealmDatabase itself. The
   * sentinel also serves as the lock object, and volatile lets later readers see the stored
   * instance without locking.
   */
  private volatile Object realmDatabase = new MemoizedSentinel();

  /**
   * Same sentinel-then-instance scheme; filling it forces realmDatabase to be filled first,
   * because the NetworkConfiguration constructor takes the database.
   */
  private volatile Object networkConfiguration = new MemoizedSentinel();

  /**
   * Sentinel until bookingRepository() builds the repository from networkConfiguration().
   */
  private volatile Object bookingRepository = new MemoizedSentinel();

  /**
   * Sentinel until networkHandler() runs; this one has no dependencies of its own.
   */
  private volatile Object networkHandler = new MemoizedSentinel();

  /**
   * Sentinel until loginRepository() builds the repository from networkConfiguration().
   */
  private volatile Object loginRepository = new MemoizedSentinel();

  /**
   * Sentinel until pusherManager() builds the manager from realmDatabase().
   */
  private volatile Object pusherManager = new MemoizedSentinel();

  /**
   * Sentinel until deliveryRepository() builds the repository from networkConfiguration().
   */
  private volatile Object deliveryRepository = new MemoizedSentinel();

  /**
   * Sentinel until uploadRepository() builds the repository from networkConfiguration().
   */
  private volatile Object uploadRepository = new MemoizedSentinel();

  /**
   * Cached Provider wrappers, null until first asked for. They are set without a lock, so two
   * racing threads may each create a wrapper with the same id; both forward to the same memoized
   * getter and therefore hand out the same instance.
   */
  private volatile Provider<BookingRepository> bookingRepositoryProvider;

  private volatile Provider<NetworkHandler> networkHandlerProvider;

  private volatile Provider<RealmDatabase> realmDatabaseProvider;

  private volatile Provider<LoginRepository> loginRepositoryProvider;

  private volatile Provider<PusherManager> pusherManagerProvider;

  private volatile Provider<DeliveryRepository> deliveryRepositoryProvider;

  private volatile Provider<UploadRepository> uploadRepositoryProvider;

  /**
   * Private so that the only route to an instance is Builder.build(), which checks the module
   * first.
   */
  private DaggerAndroidApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Entry point for creating the component; the returned Builder still needs
   * applicationContextModule(...) before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private RealmDatabase realmDatabase() {
    Object local = realmDatabase;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself, so each singleton field has its own lock and building
      // one does not block readers of another that is already filled.
      synchronized (local) {
        local = realmDatabase;
        if (local instanceof MemoizedSentinel) {
          local = new RealmDatabase();
          realmDatabase = DoubleCheck.reentrantCheck(realmDatabase, local);
        }
      }
    }
    return (RealmDatabase) local;
  }

  @SuppressWarnings("unchecked")
  private NetworkConfiguration networkConfiguration() {
    Object local = networkConfiguration;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = networkConfiguration;
        if (local instanceof MemoizedSentinel) {
          local = new NetworkConfiguration(realmDatabase());
          networkConfiguration = DoubleCheck.reentrantCheck(networkConfiguration, local);
        }
      }
    }
    return (NetworkConfiguration) local;
  }

  @SuppressWarnings("unchecked")
  private BookingRepository bookingRepository() {
    Object local = bookingRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bookingRepository;
        if (local instanceof MemoizedSentinel) {
          local = new BookingRepository(networkConfiguration());
          bookingRepository = DoubleCheck.reentrantCheck(bookingRepository, local);
        }
      }
    }
    return (BookingRepository) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<BookingRepository> bookingRepositoryProvider() {
    Provider local = bookingRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      bookingRepositoryProvider = (Provider<BookingRepository>) local;
    }
    return (Provider<BookingRepository>) local;
  }

  @SuppressWarnings("unchecked")
  private NetworkHandler networkHandler() {
    Object local = networkHandler;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = networkHandler;
        if (local instanceof MemoizedSentinel) {
          local = new NetworkHandler();
          networkHandler = DoubleCheck.reentrantCheck(networkHandler, local);
        }
      }
    }
    return (NetworkHandler) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<NetworkHandler> networkHandlerProvider() {
    Provider local = networkHandlerProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      networkHandlerProvider = (Provider<NetworkHandler>) local;
    }
    return (Provider<NetworkHandler>) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<RealmDatabase> realmDatabaseProvider() {
    Provider local = realmDatabaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      realmDatabaseProvider = (Provider<RealmDatabase>) local;
    }
    return (Provider<RealmDatabase>) local;
  }

  @SuppressWarnings("unchecked")
  private LoginRepository loginRepository() {
    Object local = loginRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = loginRepository;
        if (local instanceof MemoizedSentinel) {
          local = new LoginRepository(networkConfiguration());
          loginRepository = DoubleCheck.reentrantCheck(loginRepository, local);
        }
      }
    }
    return (LoginRepository) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<LoginRepository> loginRepositoryProvider() {
    Provider local = loginRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      loginRepositoryProvider = (Provider<LoginRepository>) local;
    }
    return (Provider<LoginRepository>) local;
  }

  @SuppressWarnings("unchecked")
  private PusherManager pusherManager() {
    Object local = pusherManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = pusherManager;
        if (local instanceof MemoizedSentinel) {
          local = new PusherManager(realmDatabase());
          pusherManager = DoubleCheck.reentrantCheck(pusherManager, local);
        }
      }
    }
    return (PusherManager) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<PusherManager> pusherManagerProvider() {
    Provider local = pusherManagerProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      pusherManagerProvider = (Provider<PusherManager>) local;
    }
    return (Provider<PusherManager>) local;
  }

  @SuppressWarnings("unchecked")
  private DeliveryRepository deliveryRepository() {
    Object local = deliveryRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = deliveryRepository;
        if (local instanceof MemoizedSentinel) {
          local = new DeliveryRepository(networkConfiguration());
          deliveryRepository = DoubleCheck.reentrantCheck(deliveryRepository, local);
        }
      }
    }
    return (DeliveryRepository) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<DeliveryRepository> deliveryRepositoryProvider() {
    Provider local = deliveryRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      deliveryRepositoryProvider = (Provider<DeliveryRepository>) local;
    }
    return (Provider<DeliveryRepository>) local;
  }

  @SuppressWarnings("unchecked")
  private UploadRepository uploadRepository() {
    Object local = uploadRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = uploadRepository;
        if (local instanceof MemoizedSentinel) {
          local = new UploadRepository(networkConfiguration());
          uploadRepository = DoubleCheck.reentrantCheck(uploadRepository, local);
        }
      }
    }
    return (UploadRepository) local;
  }

  @SuppressWarnings("unchecked")
  private Provider<UploadRepository> uploadRepositoryProvider() {
    Provider local = uploadRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<>(6);
      uploadRepositoryProvider = (Provider<UploadRepository>) local;
    }
    return (Provider<UploadRepository>) local;
  }

  @Override
  public void injectAndroidApplication(AndroidApplication androidApplication) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Collects the only required module; build() throws if applicationContextModule(...) was never
   * called, and the setter throws at once on null.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the module was never set, so a
     * component is never built without an Application source.
     */
    public AndroidApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAndroidApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Needs no inputs; every build() creates a separate retained component with its own lifecycle
   * cache.
   */
  private final class ActivityRetainedCBuilder implements AndroidApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public AndroidApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * The service is required and must be non-null, although the resulting component keeps no
   * reference to it.
   */
  private final class ServiceCBuilder implements AndroidApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AndroidApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Holds no bindings; the constructor discards the service it receives.
   */
  private final class ServiceCImpl extends AndroidApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }
  }

  /**
   * Lives across activity recreation; its only state is the lazily created lifecycle object.
   * Activity components built from it still draw their singletons from the outer component.
   */
  private final class ActivityRetainedCImpl extends AndroidApplication_HiltComponents.ActivityRetainedC {
    /**
     * Sentinel until lifecycle() first runs; one lifecycle object per retained component.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) lifecycle());
    }

    @SuppressWarnings("unchecked")
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * The activity must be set, and non-null, before build().
     */
    private final class ActivityCBuilder implements AndroidApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public AndroidApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * One per activity. It keeps the activity for the ViewModel factory and caches providers of
     * assisted factories, so a new activity starts with empty caches, while repositories and the
     * database still come from the shared outer singletons.
     */
    private final class ActivityCImpl extends AndroidApplication_HiltComponents.ActivityC {
      private final Activity activity;

      /**
       * Each of these starts null and is filled by its matching provider method. The ids used
       * there index this class's own SwitchingProvider, not the outer one.
       */
      private volatile Provider<BookingDetailViewModel_AssistedFactory> bookingDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<ChangePasswordViewModel_AssistedFactory> changePasswordViewModel_AssistedFactoryProvider;

      private volatile Provider<DashboardViewModel_AssistedFactory> dashboardViewModel_AssistedFactoryProvider;

      private volatile Provider<HomePageViewModel_AssistedFactory> homePageViewModel_AssistedFactoryProvider;

      private volatile Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider;

      private volatile Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider;

      private volatile Provider<MapDetailViewModel_AssistedFactory> mapDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<ProfileViewModel_AssistedFactory> profileViewModel_AssistedFactoryProvider;

      private volatile Provider<ReportViewModel_AssistedFactory> reportViewModel_AssistedFactoryProvider;

      private volatile Provider<SplashViewModel_AssistedFactory> splashViewModel_AssistedFactoryProvider;

      private volatile Provider<UpdateProfileViewModel_AssistedFactory> updateProfileViewModel_AssistedFactoryProvider;

      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;

      }

      @Override
      public void injectBookingDetailActivity(BookingDetailActivity activity) {
      }

      @Override
      public void injectChangePasswordActivity(ChangePasswordActivity activity) {
      }

      @Override
      public void injectDashboardActivity(DashboardActivity activity) {
      }

      @Override
      public void injectLoginActivity(LoginActivity activity) {
      }

      @Override
      public void injectMapDetailActivity(MapDetailActivity activity) {
      }

      @Override
      public void injectSplashActivity(SplashActivity activity) {
      }

      @Override
      public void injectUpdateProfileActivity(UpdateProfileActivity activity) {
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Builds a new map on every call, with 11 entries keyed by fully qualified view model class
       * names; the provider values are the cached ones. Example: the factory looking up the
       * LoginViewModel name gets provider id 5, whose get() calls
       * loginViewModel_AssistedFactory(). A name not among these keys has no entry in this map.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> mapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(11).put("com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel", ((Provider) bookingDetailViewModel_AssistedFactoryProvider())).put("com.example.azda.ui.activity.changePassword.ChangePasswordViewModel", ((Provider) changePasswordViewModel_AssistedFactoryProvider())).put("com.example.azda.ui.activity.dashboard.DashboardViewModel", ((Provider) dashboardViewModel_AssistedFactoryProvider())).put("com.example.azda.ui.fragment.homePage.HomePageViewModel", ((Provider) homePageViewModel_AssistedFactoryProvider())).put("com.example.azda.ui.fragment.home.HomeViewModel", ((Provider) homeViewModel_AssistedFactoryProvider())).put("com.example.azda.ui.activity.login.LoginViewModel", ((Provider) loginViewModel_AssistedFactoryProvider())).put("com.example.azda.ui.activity.mapDetail.MapDetailViewModel", ((Provider) mapDetailViewModel_AssistedFactoryProvider())).put("com.example.azda.ui.fragment.profile.ProfileViewModel", ((Provider) profileViewModel_AssistedFactoryProvider())).put("com.example.azda.ui.fragment.report.ReportViewModel", ((Provider) reportViewModel_AssistedFactoryProvider())).put("com.example.azda.ui.activity.splash.SplashViewModel", ((Provider) splashViewModel_AssistedFactoryProvider())).put("com.example.azda.ui.activity.updateProfile.UpdateProfileViewModel", ((Provider) updateProfileViewModel_AssistedFactoryProvider())).build();
      }

      /**
       * Combines this activity, the Application taken from the module, and the name-to-provider
       * map into one ViewModelProvider.Factory. Called anew for each request, so each call builds
       * a new factory and map.
       */
      private ViewModelProvider.Factory provideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerAndroidApplication_HiltComponents_SingletonC.this.applicationContextModule), mapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      @SuppressWarnings("unchecked")
      private BookingDetailViewModel_AssistedFactory bookingDetailViewModel_AssistedFactory() {
        return BookingDetailViewModel_AssistedFactory_Factory.newInstance(bookingRepositoryProvider(), networkHandlerProvider());
      }

      @SuppressWarnings("unchecked")
      private ChangePasswordViewModel_AssistedFactory changePasswordViewModel_AssistedFactory() {
        return ChangePasswordViewModel_AssistedFactory_Factory.newInstance(networkHandlerProvider(), realmDatabaseProvider(), loginRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private DashboardViewModel_AssistedFactory dashboardViewModel_AssistedFactory() {
        return DashboardViewModel_AssistedFactory_Factory.newInstance(pusherManagerProvider());
      }

      @SuppressWarnings("unchecked")
      private HomePageViewModel_AssistedFactory homePageViewModel_AssistedFactory() {
        return HomePageViewModel_AssistedFactory_Factory.newInstance(loginRepositoryProvider(), realmDatabaseProvider());
      }

      @SuppressWarnings("unchecked")
      private HomeViewModel_AssistedFactory homeViewModel_AssistedFactory() {
        return HomeViewModel_AssistedFactory_Factory.newInstance(networkHandlerProvider(), deliveryRepositoryProvider(), realmDatabaseProvider());
      }

      @SuppressWarnings("unchecked")
      private LoginViewModel_AssistedFactory loginViewModel_AssistedFactory() {
        return LoginViewModel_AssistedFactory_Factory.newInstance(loginRepositoryProvider(), networkHandlerProvider(), realmDatabaseProvider());
      }

      @SuppressWarnings("unchecked")
      private MapDetailViewModel_AssistedFactory mapDetailViewModel_AssistedFactory() {
        return MapDetailViewModel_AssistedFactory_Factory.newInstance(deliveryRepositoryProvider(), networkHandlerProvider(), realmDatabaseProvider(), uploadRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private ProfileViewModel_AssistedFactory profileViewModel_AssistedFactory() {
        return ProfileViewModel_AssistedFactory_Factory.newInstance(realmDatabaseProvider(), pusherManagerProvider());
      }

      @SuppressWarnings("unchecked")
      private ReportViewModel_AssistedFactory reportViewModel_AssistedFactory() {
        return ReportViewModel_AssistedFactory_Factory.newInstance(bookingRepositoryProvider(), networkHandlerProvider(), realmDatabaseProvider());
      }

      @SuppressWarnings("unchecked")
      private SplashViewModel_AssistedFactory splashViewModel_AssistedFactory() {
        return SplashViewModel_AssistedFactory_Factory.newInstance(loginRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      private UpdateProfileViewModel_AssistedFactory updateProfileViewModel_AssistedFactory() {
        return UpdateProfileViewModel_AssistedFactory_Factory.newInstance(networkHandlerProvider(), realmDatabaseProvider(), uploadRepositoryProvider(), loginRepositoryProvider());
      }

      @SuppressWarnings("unchecked")
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.<ViewModelProvider.Factory>singleton(ActivityCImpl.this.provideFactory());
      }

      /**
       * One per fragment; it keeps the fragment for its own ViewModel factory and reads the
       * enclosing activity component's map.
       */
      private final class FragmentCImpl extends AndroidApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
        }

        @Override
        public void injectHomePageFragment(HomePageFragment fragment) {
        }

        @Override
        public void injectProfileFragment(ProfileFragment fragment) {
        }

        @Override
        public void injectReportFragment(ReportFragment fragment) {
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        private ViewModelProvider.Factory provideFactory() {
          // Same as the activity version except that the fragment is the owner; it calls the
          // enclosing activity's map method, so fragments resolve view-model names through the
          // activity's providers.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerAndroidApplication_HiltComponents_SingletonC.this.applicationContextModule), ActivityCImpl.this.mapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        @SuppressWarnings("unchecked")
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.<ViewModelProvider.Factory>singleton(FragmentCImpl.this.provideFactory());
        }

        /**
         * The view must be set, and non-null, before build().
         */
        private final class ViewWithFragmentCBuilder implements AndroidApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public AndroidApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Holds no bindings; the view passed in is discarded.
         */
        private final class ViewWithFragmentCImpl extends AndroidApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {
          }
        }
      }

      /**
       * The fragment must be set, and non-null, before build(); each build yields a new fragment
       * component.
       */
      private final class FragmentCBuilder implements AndroidApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public AndroidApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * The view must be set, and non-null, before build().
       */
      private final class ViewCBuilder implements AndroidApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public AndroidApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Holds no bindings; the view passed in is discarded.
       */
      private final class ViewCImpl extends AndroidApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {
        }
      }

      @SuppressWarnings("unchecked")
      private Provider<BookingDetailViewModel_AssistedFactory> bookingDetailViewModel_AssistedFactoryProvider(
          ) {
        Provider local = bookingDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          bookingDetailViewModel_AssistedFactoryProvider = (Provider<BookingDetailViewModel_AssistedFactory>) local;
        }
        return (Provider<BookingDetailViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<ChangePasswordViewModel_AssistedFactory> changePasswordViewModel_AssistedFactoryProvider(
          ) {
        Provider local = changePasswordViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          changePasswordViewModel_AssistedFactoryProvider = (Provider<ChangePasswordViewModel_AssistedFactory>) local;
        }
        return (Provider<ChangePasswordViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<DashboardViewModel_AssistedFactory> dashboardViewModel_AssistedFactoryProvider(
          ) {
        Provider local = dashboardViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          dashboardViewModel_AssistedFactoryProvider = (Provider<DashboardViewModel_AssistedFactory>) local;
        }
        return (Provider<DashboardViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<HomePageViewModel_AssistedFactory> homePageViewModel_AssistedFactoryProvider(
          ) {
        Provider local = homePageViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          homePageViewModel_AssistedFactoryProvider = (Provider<HomePageViewModel_AssistedFactory>) local;
        }
        return (Provider<HomePageViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider(
          ) {
        Provider local = homeViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          homeViewModel_AssistedFactoryProvider = (Provider<HomeViewModel_AssistedFactory>) local;
        }
        return (Provider<HomeViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider(
          ) {
        Provider local = loginViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          loginViewModel_AssistedFactoryProvider = (Provider<LoginViewModel_AssistedFactory>) local;
        }
        return (Provider<LoginViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<MapDetailViewModel_AssistedFactory> mapDetailViewModel_AssistedFactoryProvider(
          ) {
        Provider local = mapDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          mapDetailViewModel_AssistedFactoryProvider = (Provider<MapDetailViewModel_AssistedFactory>) local;
        }
        return (Provider<MapDetailViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<ProfileViewModel_AssistedFactory> profileViewModel_AssistedFactoryProvider(
          ) {
        Provider local = profileViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          profileViewModel_AssistedFactoryProvider = (Provider<ProfileViewModel_AssistedFactory>) local;
        }
        return (Provider<ProfileViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<ReportViewModel_AssistedFactory> reportViewModel_AssistedFactoryProvider(
          ) {
        Provider local = reportViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          reportViewModel_AssistedFactoryProvider = (Provider<ReportViewModel_AssistedFactory>) local;
        }
        return (Provider<ReportViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<SplashViewModel_AssistedFactory> splashViewModel_AssistedFactoryProvider(
          ) {
        Provider local = splashViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          splashViewModel_AssistedFactoryProvider = (Provider<SplashViewModel_AssistedFactory>) local;
        }
        return (Provider<SplashViewModel_AssistedFactory>) local;
      }

      @SuppressWarnings("unchecked")
      private Provider<UpdateProfileViewModel_AssistedFactory> updateProfileViewModel_AssistedFactoryProvider(
          ) {
        Provider local = updateProfileViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          updateProfileViewModel_AssistedFactoryProvider = (Provider<UpdateProfileViewModel_AssistedFactory>) local;
        }
        return (Provider<UpdateProfileViewModel_AssistedFactory>) local;
      }

      private final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Dispatches on the id to the matching factory method. Nothing is memoized here, so each
         * get() builds a new assisted factory object, although the singletons inside it are
         * shared.
         */
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each case returns whatever the factory method gives, cast unchecked to T; the id set
          // in the constructor fixes the type once and for all.
          switch (id) {
            case 0: // com.example.azda.ui.activity.bookingDetail.BookingDetailViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.bookingDetailViewModel_AssistedFactory();

            case 1: // com.example.azda.ui.activity.changePassword.ChangePasswordViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.changePasswordViewModel_AssistedFactory();

            case 2: // com.example.azda.ui.activity.dashboard.DashboardViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.dashboardViewModel_AssistedFactory();

            case 3: // com.example.azda.ui.fragment.homePage.HomePageViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.homePageViewModel_AssistedFactory();

            case 4: // com.example.azda.ui.fragment.home.HomeViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.homeViewModel_AssistedFactory();

            case 5: // com.example.azda.ui.activity.login.LoginViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.loginViewModel_AssistedFactory();

            case 6: // com.example.azda.ui.activity.mapDetail.MapDetailViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.mapDetailViewModel_AssistedFactory();

            case 7: // com.example.azda.ui.fragment.profile.ProfileViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.profileViewModel_AssistedFactory();

            case 8: // com.example.azda.ui.fragment.report.ReportViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.reportViewModel_AssistedFactory();

            case 9: // com.example.azda.ui.activity.splash.SplashViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.splashViewModel_AssistedFactory();

            case 10: // com.example.azda.ui.activity.updateProfile.UpdateProfileViewModel_AssistedFactory 
            return (T) ActivityCImpl.this.updateProfileViewModel_AssistedFactory();

            // Reached only for an id outside 0..10, which the provider methods above never create.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Component-level counterpart: ids 0 through 6 select one of the memoized singleton getters, so
   * every get() on a given id returns the same instance for the life of this component.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Unlike the activity-level switch, these targets cache their result, so calling get()
      // repeatedly is cheap after the first call.
      switch (id) {
        case 0: // com.example.azda.data.repository.booking.BookingRepository 
        return (T) DaggerAndroidApplication_HiltComponents_SingletonC.this.bookingRepository();

        case 1: // com.example.azda.data.configuration.NetworkHandler 
        return (T) DaggerAndroidApplication_HiltComponents_SingletonC.this.networkHandler();

        case 2: // com.example.azda.core.realm.RealmDatabase 
        return (T) DaggerAndroidApplication_HiltComponents_SingletonC.this.realmDatabase();

        case 3: // com.example.azda.data.repository.login.LoginRepository 
        return (T) DaggerAndroidApplication_HiltComponents_SingletonC.this.loginRepository();

        case 4: // com.example.azda.core.utils.PusherManager 
        return (T) DaggerAndroidApplication_HiltComponents_SingletonC.this.pusherManager();

        case 5: // com.example.azda.data.repository.delivery.DeliveryRepository 
        return (T) DaggerAndroidApplication_HiltComponents_SingletonC.this.deliveryRepository();

        case 6: // com.example.azda.data.repository.upload.UploadRepository 
        return (T) DaggerAndroidApplication_HiltComponents_SingletonC.this.uploadRepository();

        // Reached only for an id outside 0..6; the provider methods on this component create only
        // ids in that range.
        default: throw new AssertionError(id);
      }
    }
  }
}
