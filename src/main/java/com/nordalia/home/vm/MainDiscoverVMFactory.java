/*
 * Builds MainDiscoverVM instances for the dependency injection graph. The stored provider supplies
 * a HomeRepository, and newInstance passes it to the view model constructor.
 */
package com.nordalia.home.vm;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.HomeRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainDiscoverVMFactory implements dagger.internal.Factory<MainDiscoverVM> {
  public final dagger.internal.Provider<HomeRepository> repositoryProvider;

  public MainDiscoverVMFactory(dagger.internal.Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainDiscoverVM get() {
    // The provider is asked on every call, so each get() builds a new view model around whatever
    // repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static MainDiscoverVMFactory create(dagger.internal.Provider<HomeRepository> repositoryProvider) {
    return new MainDiscoverVMFactory(repositoryProvider);
  }

  public static MainDiscoverVM newInstance(HomeRepository repository) {
    return new MainDiscoverVM(repository);
  }
}
