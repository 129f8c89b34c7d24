/*
 * Makes MainViewModel reachable through Hilt's view-model map. BindsModule adds it under its fully
 * qualified name, and KeyModule contributes that same name to the key set Hilt uses.
 */
package io.github.obsazo.raptormark.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string in KeyModule.provide must stay identical, or the map entry cannot be
     * matched to its key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("io.github.obsazo.raptormark.viewmodels.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.github.obsazo.raptormark.viewmodels.MainViewModel";
    }
  }
}
