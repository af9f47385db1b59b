package com.nordalia.me.setting;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.me.di.MeRepository;

/**
 * Each get() asks the provider for a repository and always builds a new SwitchEffectVM.
 */
@e_2
@w_2
@x_2
public final class SwitchEffectVmFactory implements h_2<SwitchEffectVM> {
  public final t_2<MeRepository> repositoryProvider;

  public SwitchEffectVmFactory(t_2<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwitchEffectVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static SwitchEffectVmFactory create(t_2<MeRepository> repositoryProvider) {
    return new SwitchEffectVmFactory(repositoryProvider);
  }

  public static SwitchEffectVM newInstance(MeRepository repository) {
    return new SwitchEffectVM(repository);
  }
}
