package com.nordalia.me.di;

import S3.e_2;
import S3.h_2;
import S3.s_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

/**
 * Supplies MeRepository by passing the MeApi from serviceProvider to the module's
 * provideHomeRepository.
 */
@e_2
@w_2
@x_2("javax.inject.Singleton")
public final class MeRepositoryModuleFactory implements h_2<MeRepository> {
  public final MeNetworkModule module;

  public final t_2<MeApi> serviceProvider;

  public MeRepositoryModuleFactory(MeNetworkModule module, t_2<MeApi> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MeRepository get() {
    // serviceProvider.get() runs on every call, and this class holds no repository of its own.
    return provideMeRepository(module, serviceProvider.get());
  }

  public static MeRepositoryModuleFactory create(MeNetworkModule module, t_2<MeApi> service) {
    return new MeRepositoryModuleFactory(module, service);
  }

  /**
   * Static, so a module and an MeApi are enough to build the repository without a factory
   * instance.
   */
  public static MeRepository provideMeRepository(MeNetworkModule instance, MeApi service) {
    return s_2.f(instance.provideHomeRepository(service));
  }
}
