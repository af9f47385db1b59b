/*
 * Builds a new HomeRepository on every get() call from the HomeApi the provider returns at that
 * moment. No instance is cached by this class. The static create() wraps a provider, and
 * newInstance() builds from an existing API.
 */
package com.nordalia.reposity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryFactory implements Factory<HomeRepository> {
  public final Provider<HomeApi> homeApiProvider;

  public HomeRepositoryFactory(Provider<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeRepository get() {
    // The provider is read on each get(), not at construction, so changes in what it returns show
    // up in later repositories.
    return newInstance(homeApiProvider.get());
  }

  public static HomeRepositoryFactory create(Provider<HomeApi> homeApiProvider) {
    return new HomeRepositoryFactory(homeApiProvider);
  }

  public static HomeRepository newInstance(HomeApi homeApi) {
    return new HomeRepository(homeApi);
  }
}
