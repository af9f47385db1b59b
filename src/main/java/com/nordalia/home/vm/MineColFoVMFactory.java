/*
 * Produces MineColFoVM instances for the injection graph. It takes a HomeRepository from the
 * stored provider and passes it to the view model constructor.
 */
package com.nordalia.home.vm;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.HomeRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MineColFoVMFactory implements dagger.internal.Factory<MineColFoVM> {
  public final dagger.internal.Provider<HomeRepository> homeRepositoryProvider;

  public MineColFoVMFactory(dagger.internal.Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public MineColFoVM get() {
    // A new MineColFoVM is built on every get(). The repository is fetched from the provider each
    // time and is not cached in this factory.
    return newInstance(homeRepositoryProvider.get());
  }

  public static MineColFoVMFactory create(dagger.internal.Provider<HomeRepository> homeRepositoryProvider) {
    return new MineColFoVMFactory(homeRepositoryProvider);
  }

  public static MineColFoVM newInstance(HomeRepository homeRepository) {
    return new MineColFoVM(homeRepository);
  }
}
