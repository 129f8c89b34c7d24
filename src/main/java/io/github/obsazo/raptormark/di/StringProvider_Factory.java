/*
 * Builds a StringProvider from the Resources that the injected provider supplies, and newInstance
 * allows the same construction without a factory object.
 */
package io.github.obsazo.raptormark.di;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StringProvider_Factory implements Factory<StringProvider> {
  private final Provider<Resources> resourcesProvider;

  public StringProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StringProvider get() {
    // The provider is asked for Resources and a new StringProvider is constructed on every get()
    // call, with no caching here.
    return newInstance(resourcesProvider.get());
  }

  public static StringProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new StringProvider_Factory(resourcesProvider);
  }

  public static StringProvider newInstance(Resources res) {
    return new StringProvider(res);
  }
}
