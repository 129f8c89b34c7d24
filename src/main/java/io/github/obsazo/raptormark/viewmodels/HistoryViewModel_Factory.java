/*
 * Creates a HistoryViewModel from a TestRecordRepo obtained through the stored provider. The get
 * method resolves the provider, while newInstance accepts a repository directly.
 */
package io.github.obsazo.raptormark.viewmodels;

import dagger.internal.Factory;

import io.github.obsazo.raptormark.data.TestRecordRepo;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<TestRecordRepo> testRecordRepoProvider;

  public HistoryViewModel_Factory(Provider<TestRecordRepo> testRecordRepoProvider) {
    this.testRecordRepoProvider = testRecordRepoProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The repository provider is asked on each call, so every get returns a new view model wired
    // to whatever repository the binding supplies.
    return newInstance(testRecordRepoProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<TestRecordRepo> testRecordRepoProvider) {
    return new HistoryViewModel_Factory(testRecordRepoProvider);
  }

  public static HistoryViewModel newInstance(TestRecordRepo testRecordRepo) {
    return new HistoryViewModel(testRecordRepo);
  }
}
