package com.nordalia.me.svip;

import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.me.di.MeRepository;

@S3.e_2
@w_2
@x_2
public final class SvipVMFactory implements S3.h_2<SvipVM> {
  public final t_2<MeRepository> repositoryProvider;

  public SvipVMFactory(t_2<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SvipVM get() {
    // Each get() builds a new SvipVM, reading MeRepository from the provider at call time.
    return provide(repositoryProvider.get());
  }

  public static SvipVMFactory create(t_2<MeRepository> repositoryProvider) {
    return new SvipVMFactory(repositoryProvider);
  }

  /**
   * Static path for building SvipVM directly from an existing repository.
   */
  public static SvipVM provide(MeRepository repository) {
    return new SvipVM(repository);
  }
}
