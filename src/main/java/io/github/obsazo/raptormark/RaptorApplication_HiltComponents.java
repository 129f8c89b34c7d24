/*
 * Defines the app's Dagger component tree. SingletonC is the root, and each builder module a
 * component installs makes another component its child. SingletonC has ActivityRetainedC and
 * ServiceC as children. ActivityRetainedC has ActivityC and ViewModelC, ActivityC has FragmentC
 * and ViewC, and FragmentC has ViewWithFragmentC. A child can use every binding of its ancestors.
 * A component hands out its children's builders through the entry-point interfaces it implements.
 */
package io.github.obsazo.raptormark;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import io.github.obsazo.raptormark.di.ApplicationModule;
import io.github.obsazo.raptormark.viewmodels.BenchmarkViewModel_HiltModules;
import io.github.obsazo.raptormark.viewmodels.HistoryViewModel_HiltModules;
import io.github.obsazo.raptormark.viewmodels.MainViewModel_HiltModules;
import io.github.obsazo.raptormark.viewmodels.SettingViewModel_HiltModules;

import javax.inject.Singleton;

/**
 * A set of components needed by Hilt.
 */
public final class RaptorApplication_HiltComponents {
  /**
   * Private constructor, because the class only groups nested types and is never instantiated.
   */
  private RaptorApplication_HiltComponents() {
  }

  /**
   * Any component that installs this module gets ServiceC as a child. Here that component is
   * SingletonC, so services see application-wide bindings.
   */
  @Module(
      subcomponents = RaptorApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Makes ServiceC's own Builder available under the generic ServiceComponentBuilder type, so
     * code that asks for that type never names this class.
     */
    @Binds
    ServiceComponentBuilder bind(RaptorApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC its child.
   */
  @Module(
      subcomponents = RaptorApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC exposes this builder through the ActivityRetainedComponentBuilderEntryPoint
     * interface it implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        RaptorApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so every ActivityC is built under the retained component and
   * inherits its bindings.
   */
  @Module(
      subcomponents = RaptorApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(RaptorApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed by ActivityRetainedC. This makes ViewModelC a sibling of ActivityC rather than
   * its child, so view models cannot reach activity-level bindings.
   */
  @Module(
      subcomponents = RaptorApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(RaptorApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, making ViewC a direct child of the activity component.
   */
  @Module(
      subcomponents = RaptorApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(RaptorApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each FragmentC sits under an activity component; ActivityC hands
   * out its builder through FragmentComponentBuilderEntryPoint.
   */
  @Module(
      subcomponents = RaptorApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(RaptorApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed by FragmentC, so ViewWithFragmentC nests under a fragment, unlike ViewC, which hangs
   * directly off ActivityC.
   */
  @Module(
      subcomponents = RaptorApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        RaptorApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RaptorApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          RaptorApplication_HiltComponents.ServiceCBuilderModule.class,
      }
  )
  @Singleton
  public abstract static class SingletonC implements SingletonComponent,
      GeneratedComponent,
      RaptorApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  }

  /**
   * Each view model's BindsModule is installed here, while its matching KeyModule is installed in
   * ActivityRetainedC. A new view model therefore needs entries in both lists.
   * ViewModelFactoriesEntryPoint lets the view-model factory read these bindings from a built
   * ViewModelC.
   */
  @Subcomponent(
      modules = {
          BenchmarkViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    // Extends ViewModelComponentBuilder so that ViewModelCBuilderModule can bind it to that
    // generic type.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          BenchmarkViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          RaptorApplication_HiltComponents.ActivityCBuilderModule.class,
          RaptorApplication_HiltComponents.ViewModelCBuilderModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. Implementing RaptorActivity_GeneratedInjector gives it
   * injectRaptorActivity. The two activity entry points give view-model factory code access to
   * this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          RaptorApplication_HiltComponents.FragmentCBuilderModule.class,
          RaptorApplication_HiltComponents.ViewCBuilderModule.class,
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      GeneratedComponent,
      RaptorActivity_GeneratedInjector,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Its only module is ViewWithFragmentCBuilderModule. FragmentEntryPoint exposes default
   * view-model factories to fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      GeneratedComponent,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ViewC, ViewWithFragmentC and ServiceC install no modules. They are leaves that offer only what
   * their ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Because it sits under FragmentC, views built with it can also reach fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of SingletonC only, so services see application-wide bindings but nothing scoped to an
   * activity.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
