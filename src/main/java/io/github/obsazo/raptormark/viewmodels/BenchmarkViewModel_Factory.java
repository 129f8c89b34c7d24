/*
 * Assembles a BenchmarkViewModel from two injected dependencies, SettingSharedPrefs and
 * TestRecordRepo, each taken from its own provider. The get path resolves both providers and then
 * forwards to newInstance, which only runs the constructor.
 */
package io.github.obsazo.raptormark.viewmodels;

import dagger.internal.Factory;

import io.github.obsazo.raptormark.data.SettingSharedPrefs;
import io.github.obsazo.raptormark.data.TestRecordRepo;

import javax.inject.Provider;

public final class BenchmarkViewModel_Factory implements Factory<BenchmarkViewModel> {
  private final Provider<SettingSharedPrefs> settingSharedPrefsProvider;

  private final Provider<TestRecordRepo> testRecordRepoProvider;

  public BenchmarkViewModel_Factory(Provider<SettingSharedPrefs> settingSharedPrefsProvider,
      Provider<TestRecordRepo> testRecordRepoProvider) {
    this.settingSharedPrefsProvider = settingSharedPrefsProvider;
    this.testRecordRepoProvider = testRecordRepoProvider;
  }

  @Override
  public BenchmarkViewModel get() {
    // Both providers are resolved on every call, settings first, then the repository, so each get
    // yields a new view model built from the current bindings.
    return newInstance(settingSharedPrefsProvider.get(), testRecordRepoProvider.get());
  }

  public static BenchmarkViewModel_Factory create(
      Provider<SettingSharedPrefs> settingSharedPrefsProvider,
      Provider<TestRecordRepo> testRecordRepoProvider) {
    return new BenchmarkViewModel_Factory(settingSharedPrefsProvider, testRecordRepoProvider);
  }

  /**
   * Accepts already resolved dependencies, so callers holding them can skip the providers
   * entirely.
   */
  public static BenchmarkViewModel newInstance(SettingSharedPrefs settingSharedPrefs,
      TestRecordRepo testRecordRepo) {
    return new BenchmarkViewModel(settingSharedPrefs, testRecordRepo);
  }
}
