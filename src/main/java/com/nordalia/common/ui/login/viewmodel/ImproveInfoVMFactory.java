/*
 * Builds ImproveInfoVM instances for Dagger. get pulls a HomeRepository from the stored provider
 * and hands it to newInstance, which calls the constructor; create is the static way to build the
 * factory itself.
 */
package com.nordalia.common.ui.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.HomeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImproveInfoVMFactory implements Factory<ImproveInfoVM> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public ImproveInfoVMFactory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public ImproveInfoVM get() {
    // The provider is queried on each call, so how the repository instance is scoped is decided by
    // that provider.
    return newInstance(homeRepositoryProvider.get());
  }

  public static ImproveInfoVMFactory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new ImproveInfoVMFactory(homeRepositoryProvider);
  }

  public static ImproveInfoVM newInstance(HomeRepository homeRepository) {
    return new ImproveInfoVM(homeRepository);
  }
}
