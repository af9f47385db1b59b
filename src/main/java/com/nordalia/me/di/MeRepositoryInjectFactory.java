package com.nordalia.me.di;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

/**
 * Builds MeRepository through its constructor, without MeNetworkModule.
 */
@e_2
@w_2
@x_2
public final class MeRepositoryInjectFactory implements h_2<MeRepository> {
  public final t_2<MeApi> apiAPIProvider;

  public MeRepositoryInjectFactory(t_2<MeApi> apiAPIProvider) {
    this.apiAPIProvider = apiAPIProvider;
  }

  @Override
  public MeRepository get() {
    // Each get() goes through newInstance, so every call yields a new MeRepository.
    return newInstance(apiAPIProvider.get());
  }

  public static MeRepositoryInjectFactory create(t_2<MeApi> apiAPIProvider) {
    return new MeRepositoryInjectFactory(apiAPIProvider);
  }

  public static MeRepository newInstance(MeApi api) {
    return new MeRepository(api);
  }
}
