/*
 * Builds a new SearchVM on every get() call, taking a HomeRepository from the provider at that
 * moment. Nothing is cached here, so whether the repository is shared depends on what the provider
 * returns. create() wraps a provider, and newInstance() constructs directly from a repository.
 */
package com.nordalia.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.HomeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchVMFactory implements Factory<SearchVM> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public SearchVMFactory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SearchVM get() {
    // The provider is queried on each call, not when the factory is built.
    return newInstance(homeRepositoryProvider.get());
  }

  public static SearchVMFactory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new SearchVMFactory(homeRepositoryProvider);
  }

  public static SearchVM newInstance(HomeRepository homeRepository) {
    return new SearchVM(homeRepository);
  }
}
