package com.nordalia.me.password;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.me.di.MeRepository;

/**
 * Each get() asks the provider for a repository and always builds a new SetPwdVM.
 */
@e_2
@w_2
@x_2
public final class SetPwdVmFactory implements h_2<SetPwdVM> {
  public final t_2<MeRepository> repositoryProvider;

  public SetPwdVmFactory(t_2<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPwdVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetPwdVmFactory create(t_2<MeRepository> repositoryProvider) {
    return new SetPwdVmFactory(repositoryProvider);
  }

  public static SetPwdVM newInstance(MeRepository repository) {
    return new SetPwdVM(repository);
  }
}
