package com.nordalia.moment.di;

import S3.e_2;
import S3.h_2;
import S3.s_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

/**
 * Unlike MomentRepositoryFactory, this one carries the Singleton scope name and builds the
 * repository through the module method instead of the constructor. The api provider is read on
 * each get().
 */
@e_2
@w_2
@x_2("javax.inject.Singleton")
public final class MomentRepositoryFromModuleFactory implements h_2<MomentRepository> {
  public final MomentNetworkModule module;

  public final t_2<MomentApi> apiProvider;

  public MomentRepositoryFromModuleFactory(MomentNetworkModule module,
      t_2<MomentApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MomentRepository get() {
    return provideRepository(module, apiProvider.get());
  }

  public static MomentRepositoryFromModuleFactory create(MomentNetworkModule module,
      t_2<MomentApi> apiProvider) {
    return new MomentRepositoryFromModuleFactory(module, apiProvider);
  }

  public static MomentRepository provideRepository(MomentNetworkModule instance, MomentApi api) {
    return s_2.f(instance.provideHomeRepository(api));
  }
}
