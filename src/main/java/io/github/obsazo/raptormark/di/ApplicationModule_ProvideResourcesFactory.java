/*
 * Dagger factory for the Resources binding. get reads a Context from its provider on each call and
 * passes it to the static provideResources. That method calls ApplicationModule and throws
 * NullPointerException if the module returns null. create is how the component builds the factory.
 */
package io.github.obsazo.raptormark.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the application's Resources, which StringProvider reads.
 */
public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideResources(context));
  }
}
