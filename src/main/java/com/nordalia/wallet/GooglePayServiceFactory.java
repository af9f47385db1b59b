/*
 * Builds GooglePayService objects from a HomeRepository. get asks the stored provider for a
 * repository each time and passes it to newInstance, which calls the constructor. The scope
 * metadata names javax.inject.Singleton, but get itself does no caching and builds a new service
 * on every call.
 */
package com.nordalia.wallet;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.HomeRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata(
    value = "javax.inject.Singleton"
)
public final class GooglePayServiceFactory implements dagger.internal.Factory<GooglePayService> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public GooglePayServiceFactory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static GooglePayServiceFactory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new GooglePayServiceFactory(homeRepositoryProvider);
  }

  public static GooglePayService newInstance(HomeRepository homeRepository) {
    return new GooglePayService(homeRepository);
  }

  @Override
  public GooglePayService get() {
    return newInstance(homeRepositoryProvider.get());
  }
}
