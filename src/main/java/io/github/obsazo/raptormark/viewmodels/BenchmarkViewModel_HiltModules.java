/*
 * Registers BenchmarkViewModel with Hilt's view-model lookup through two modules. BindsModule
 * places the instance into a ViewModel map under a string key, and KeyModule contributes that same
 * string to the key set. Lookups rely on the two strings matching exactly.
 */
package io.github.obsazo.raptormark.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BenchmarkViewModel_HiltModules {
  private BenchmarkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns; renaming the class without
     * updating both would leave the entry unreachable.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("io.github.obsazo.raptormark.viewmodels.BenchmarkViewModel")
    public abstract ViewModel binds(BenchmarkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This text must stay identical to the StringKey on the binding above.
      return "io.github.obsazo.raptormark.viewmodels.BenchmarkViewModel";
    }
  }
}
