/*
 * Produces a TestRecordDao from a TestRecordDatabase. The database comes from the stored provider
 * and is handed to ApplicationModule.INSTANCE.provideTestRecordDao. This factory therefore depends
 * on the database binding being available before any DAO is requested.
 */
package io.github.obsazo.raptormark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.obsazo.raptormark.data.TestRecordDao;
import io.github.obsazo.raptormark.data.TestRecordDatabase;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTestRecordDaoFactory implements Factory<TestRecordDao> {
  private final Provider<TestRecordDatabase> testRecordDatabaseProvider;

  public ApplicationModule_ProvideTestRecordDaoFactory(
      Provider<TestRecordDatabase> testRecordDatabaseProvider) {
    this.testRecordDatabaseProvider = testRecordDatabaseProvider;
  }

  @Override
  public TestRecordDao get() {
    // The database provider is queried on every get, so whether successive DAOs share one database
    // depends on how that provider was scoped.
    return provideTestRecordDao(testRecordDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideTestRecordDaoFactory create(
      Provider<TestRecordDatabase> testRecordDatabaseProvider) {
    return new ApplicationModule_ProvideTestRecordDaoFactory(testRecordDatabaseProvider);
  }

  public static TestRecordDao provideTestRecordDao(TestRecordDatabase testRecordDatabase) {
    // A null DAO from the module method is turned into an exception here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideTestRecordDao(testRecordDatabase));
  }
}
