/*
 * Exposes the BenchmarkViewModel key string from KeyModule as an injectable String. It uses one
 * shared factory instance because it has no inputs.
 */
package io.github.obsazo.raptormark.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenchmarkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenchmarkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule.provide would raise an exception here, not enter the key set.
    return Preconditions.checkNotNullFromProvides(BenchmarkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BenchmarkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenchmarkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
