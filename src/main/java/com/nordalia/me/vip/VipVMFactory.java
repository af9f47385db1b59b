/*
 * Creates VipVM instances for dependency injection. get takes one MeRepository and one
 * CommonRepository from the stored providers and hands them to newInstance, which calls the
 * constructor. create just stores the two providers, so no repository is requested until get is
 * called.
 */
package com.nordalia.me.vip;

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
public final class VipVMFactory implements Factory<VipVM> {
  public final Provider<MeRepository> meRepositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public VipVMFactory(Provider<MeRepository> meRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public VipVM get() {
    // Both providers are asked again on every call and a new VipVM is built each time; this
    // factory keeps no instance of its own.
    return newInstance(meRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static VipVMFactory create(Provider<MeRepository> meRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new VipVMFactory(meRepositoryProvider, commonRepositoryProvider);
  }

  public static VipVM newInstance(MeRepository meRepository, CommonRepository commonRepository) {
    return new VipVM(meRepository, commonRepository);
  }
}
