package com.nordalia.me.viewmodel;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.common.di.CommonRepository;
import com.nordalia.me.di.MeRepository;

@x_2
@w_2
@e_2
public final class MainMeVMFactory implements h_2<MainMeVM> {
  public final t_2<MeRepository> meRepositoryProvider;

  public final t_2<CommonRepository> commonRepositoryProvider;

  public MainMeVMFactory(t_2<MeRepository> meRepositoryProvider,
      t_2<CommonRepository> commonRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public MainMeVM get() {
    // Both providers are asked again on every call, so whether the repositories are shared or
    // fresh depends on how they are bound, not on this factory.
    return newInstance(meRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static MainMeVMFactory create(t_2<MeRepository> meRepositoryProvider,
      t_2<CommonRepository> commonRepositoryProvider) {
    return new MainMeVMFactory(meRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build MainMeVM without going through
   * providers.
   */
  public static MainMeVM newInstance(MeRepository meRepository, CommonRepository commonRepository) {
    return new MainMeVM(meRepository, commonRepository);
  }
}
