/*
 * Supplies the GitHubService by delegating to ApplicationModule.INSTANCE.provideGitHubService. The
 * factory needs no inputs, so a single shared instance of it serves every caller.
 */
package io.github.obsazo.raptormark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.github.obsazo.raptormark.data.network.GitHubService;

public final class ApplicationModule_ProvideGitHubServiceFactory implements Factory<GitHubService> {
  @Override
  public GitHubService get() {
    return provideGitHubService();
  }

  public static ApplicationModule_ProvideGitHubServiceFactory create() {
    // The nested holder class is initialised by the JVM only on first access, so this single
    // factory instance is created lazily and without locking.
    return InstanceHolder.INSTANCE;
  }

  public static GitHubService provideGitHubService() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideGitHubService());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideGitHubServiceFactory INSTANCE = new ApplicationModule_ProvideGitHubServiceFactory();
  }
}
