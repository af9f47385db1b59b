/*
 * Builds FFVViewModel instances from two providers. get() takes one MeRepository and one
 * CommonRepository from them and passes both to newInstance, which calls the FFVViewModel
 * constructor. create and the public constructor both just store the providers for later get()
 * calls.
 */
package com.nordalia.me.follow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.common.di.CommonRepository;
import com.nordalia.me.di.MeRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FFVViewModelFactory implements Factory<FFVViewModel> {
  public final Provider<MeRepository> meRepositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public FFVViewModelFactory(Provider<MeRepository> meRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static FFVViewModelFactory create(Provider<MeRepository> meRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new FFVViewModelFactory(meRepositoryProvider, commonRepositoryProvider);
  }

  public static FFVViewModel newInstance(MeRepository meRepository,
      CommonRepository commonRepository) {
    return new FFVViewModel(meRepository, commonRepository);
  }

  @Override
  public FFVViewModel get() {
    // Each call builds a new view model and asks both providers again, in the order the
    // constructor takes them. Whether the repositories are shared is up to the providers.
    return newInstance(meRepositoryProvider.get(), commonRepositoryProvider.get());
  }
}
