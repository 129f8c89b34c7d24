/*
 * Creates the TestRecordDatabase by asking the stored provider for a Context and handing it to
 * ApplicationModule.INSTANCE.provideTestRecordDatabase. The DAO factory consumes its output.
 */
package io.github.obsazo.raptormark.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.obsazo.raptormark.data.TestRecordDatabase;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTestRecordDatabaseFactory implements Factory<TestRecordDatabase> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTestRecordDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TestRecordDatabase get() {
    // Each get re-reads the Context provider and calls the module again, so any caching of the
    // database has to come from the provider that wraps this factory.
    return provideTestRecordDatabase(contextProvider.get());
  }

  public static ApplicationModule_ProvideTestRecordDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideTestRecordDatabaseFactory(contextProvider);
  }

  public static TestRecordDatabase provideTestRecordDatabase(Context context) {
    // Throws rather than returning null if the module yields no database.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideTestRecordDatabase(context));
  }
}
