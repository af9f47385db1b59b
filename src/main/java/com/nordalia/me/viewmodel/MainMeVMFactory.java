/*
 * Builds MainMeVM instances for dependency injection: get pulls one MeRepository and one
 * CommonRepository from the stored providers and passes them to newInstance, which calls the
 * constructor. create only wraps a pair of providers, so no repository is fetched until get runs.
 */
package com.nordalia.me.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.common.di.CommonRepository;
import com.nordalia.me.di.MeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainMeVMFactory implements Factory<MainMeVM> {
  public final Provider<MeRepository> meRepositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public MainMeVMFactory(Provider<MeRepository> meRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public MainMeVM get() {
    // Each call asks both providers again and constructs a new MainMeVM, so nothing is cached at
    // this level; any reuse depends on what the providers return.
    return newInstance(meRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static MainMeVMFactory create(Provider<MeRepository> meRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new MainMeVMFactory(meRepositoryProvider, commonRepositoryProvider);
  }

  public static MainMeVM newInstance(MeRepository meRepository, CommonRepository commonRepository) {
    return new MainMeVM(meRepository, commonRepository);
  }
}
