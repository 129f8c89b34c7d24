/*
 * Builds a SettingViewModel around a SettingSharedPrefs taken from the stored provider. The same
 * preferences binding also feeds BenchmarkViewModel, so the two view models share one source for
 * their settings.
 */
package io.github.obsazo.raptormark.viewmodels;

import dagger.internal.Factory;

import io.github.obsazo.raptormark.data.SettingSharedPrefs;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<SettingSharedPrefs> settingSharedPrefsProvider;

  public SettingViewModel_Factory(Provider<SettingSharedPrefs> settingSharedPrefsProvider) {
    this.settingSharedPrefsProvider = settingSharedPrefsProvider;
  }

  @Override
  public SettingViewModel get() {
    // Resolves the preferences provider on each call, so every get yields a new SettingViewModel
    // instance.
    return newInstance(settingSharedPrefsProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<SettingSharedPrefs> settingSharedPrefsProvider) {
    return new SettingViewModel_Factory(settingSharedPrefsProvider);
  }

  public static SettingViewModel newInstance(SettingSharedPrefs settingSharedPrefs) {
    return new SettingViewModel(settingSharedPrefs);
  }
}
