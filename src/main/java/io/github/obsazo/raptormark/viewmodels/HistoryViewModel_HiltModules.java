/*
 * Registers HistoryViewModel for Hilt lookup with two modules. BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package io.github.obsazo.raptormark.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match KeyModule.provide's return value exactly, since the two are paired
     * by that text.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("io.github.obsazo.raptormark.viewmodels.HistoryViewModel")
    public abstract ViewModel binds(HistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.github.obsazo.raptormark.viewmodels.HistoryViewModel";
    }
  }
}
