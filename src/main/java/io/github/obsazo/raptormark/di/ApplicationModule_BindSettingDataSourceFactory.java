/*
 * Supplies a SettingDataSource by taking a Context from the given provider and passing it to
 * ApplicationModule.INSTANCE.bindSettingDataSource. The static create and bindSettingDataSource
 * methods let callers build the factory or run the provision directly. get() keeps no instance, so
 * each call returns whatever the module method returns.
 */
package io.github.obsazo.raptormark.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.obsazo.raptormark.data.SettingDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_BindSettingDataSourceFactory implements Factory<SettingDataSource> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_BindSettingDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingDataSource get() {
    return bindSettingDataSource(contextProvider.get());
  }

  public static ApplicationModule_BindSettingDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_BindSettingDataSourceFactory(contextProvider);
  }

  public static SettingDataSource bindSettingDataSource(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null data source.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.bindSettingDataSource(context));
  }
}
