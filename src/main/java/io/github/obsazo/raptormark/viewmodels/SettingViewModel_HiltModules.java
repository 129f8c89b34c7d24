/*
 * Registers SettingViewModel with Hilt through a map binding and a matching key-set entry.
 * BindsModule supplies the instance keyed by the class's fully qualified name, and KeyModule
 * supplies that identical name to the key set.
 */
package io.github.obsazo.raptormark.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns; a mismatch leaves the entry
     * unreachable by name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("io.github.obsazo.raptormark.viewmodels.SettingViewModel")
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "io.github.obsazo.raptormark.viewmodels.SettingViewModel";
    }
  }
}
