/*
 * Creates SignInVM instances for the injection graph. get() pulls a HomeRepository from the stored
 * provider, and newInstance passes it to the constructor.
 */
package com.nordalia.home.vm;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.HomeRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignInVMFactory implements dagger.internal.Factory<SignInVM> {
  public final dagger.internal.Provider<HomeRepository> homeRepositoryProvider;

  public SignInVMFactory(dagger.internal.Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SignInVM get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static SignInVMFactory create(dagger.internal.Provider<HomeRepository> homeRepositoryProvider) {
    // create() and the public constructor do the same thing. Neither checks the provider for null,
    // so a null provider only fails when get() runs.
    return new SignInVMFactory(homeRepositoryProvider);
  }

  public static SignInVM newInstance(HomeRepository homeRepository) {
    return new SignInVM(homeRepository);
  }
}
