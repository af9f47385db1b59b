/*
 * Dagger factory that builds a FeedBackV2VM from a HomeRepository provider. get() takes a
 * repository from the provider and passes it to newInstance, which calls the constructor directly;
 * create() only wraps the provider.
 */
package com.nordalia.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.HomeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedBackV2VMFactory implements Factory<FeedBackV2VM> {
  public final Provider<HomeRepository> repositoryProvider;

  public FeedBackV2VMFactory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedBackV2VM get() {
    // The repository is fetched again on each call, so what every view model receives depends on
    // how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static FeedBackV2VMFactory create(Provider<HomeRepository> repositoryProvider) {
    return new FeedBackV2VMFactory(repositoryProvider);
  }

  public static FeedBackV2VM newInstance(HomeRepository repository) {
    return new FeedBackV2VM(repository);
  }
}
