/*
 * Builds SettingSharedPrefs objects for injection by taking a Context from the stored provider and
 * passing it to ApplicationModule.INSTANCE.bindSettingSharedPrefs. The get method fetches the
 * Context on each call, while the static method serves callers that already hold one.
 */
package io.github.obsazo.raptormark.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.obsazo.raptormark.data.SettingSharedPrefs;

import javax.inject.Provider;

public final class ApplicationModule_BindSettingSharedPrefsFactory implements Factory<SettingSharedPrefs> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_BindSettingSharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingSharedPrefs get() {
    return bindSettingSharedPrefs(contextProvider.get());
  }

  public static ApplicationModule_BindSettingSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_BindSettingSharedPrefsFactory(contextProvider);
  }

  public static SettingSharedPrefs bindSettingSharedPrefs(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null
    // SettingSharedPrefs never leaves this factory.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.bindSettingSharedPrefs(context));
  }
}
