/*
 * Constructs a MainViewModel around a GitHubService supplied by the stored provider. The get
 * method resolves the service first and then delegates to newInstance.
 */
package io.github.obsazo.raptormark.viewmodels;

import dagger.internal.Factory;

import io.github.obsazo.raptormark.data.network.GitHubService;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GitHubService> gitHubServiceProvider;

  public MainViewModel_Factory(Provider<GitHubService> gitHubServiceProvider) {
    this.gitHubServiceProvider = gitHubServiceProvider;
  }

  @Override
  public MainViewModel get() {
    // The service provider is consulted on every get, so any sharing of GitHubService between view
    // models comes from how that provider is scoped.
    return newInstance(gitHubServiceProvider.get());
  }

  public static MainViewModel_Factory create(Provider<GitHubService> gitHubServiceProvider) {
    return new MainViewModel_Factory(gitHubServiceProvider);
  }

  public static MainViewModel newInstance(GitHubService gitHubService) {
    return new MainViewModel(gitHubService);
  }
}
