package com.nordalia.me.level;

import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.me.di.MeRepository;

@S3.e_2
@w_2
@x_2
public final class LevelInfoVm_Factory implements S3.h_2<LevelInfoVm> {
  public final t_2<MeRepository> repositoryProvider;

  public LevelInfoVm_Factory(t_2<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LevelInfoVm get() {
    return newInstance(repositoryProvider.get());
  }

  public static LevelInfoVm_Factory create(t_2<MeRepository> repositoryProvider) {
    return new LevelInfoVm_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a MeRepository skip the provider.
   */
  public static LevelInfoVm newInstance(MeRepository repository) {
    return new LevelInfoVm(repository);
  }
}
