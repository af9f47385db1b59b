package com.nordalia.me.vip;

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
public final class VipVMFactory implements h_2<VipVM> {
  public final t_2<MeRepository> meRepositoryProvider;

  public final t_2<CommonRepository> commonRepositoryProvider;

  public VipVMFactory(t_2<MeRepository> meRepositoryProvider,
      t_2<CommonRepository> commonRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public VipVM get() {
    // Both providers are asked on every call, so sharing of the repositories depends on their
    // bindings, not on this factory.
    return newInstance(meRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static VipVMFactory create(t_2<MeRepository> meRepositoryProvider,
      t_2<CommonRepository> commonRepositoryProvider) {
    return new VipVMFactory(meRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Builds VipVM directly from repositories the caller already holds, without providers.
   */
  public static VipVM newInstance(MeRepository meRepository, CommonRepository commonRepository) {
    return new VipVM(meRepository, commonRepository);
  }
}
