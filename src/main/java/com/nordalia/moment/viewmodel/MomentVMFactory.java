package com.nordalia.moment.viewmodel;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.moment.di.MomentRepository;

/**
 * Builds a new MomentVM on every get(), reading the repository from its provider each time. This
 * class caches nothing.
 */
@e_2
@w_2
@x_2
public final class MomentVMFactory implements h_2<MomentVM> {
  public final S3.t_2<MomentRepository> repositoryProvider;

  public MomentVMFactory(S3.t_2<MomentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MomentVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static MomentVMFactory create(S3.t_2<MomentRepository> repositoryProvider) {
    return new MomentVMFactory(repositoryProvider);
  }

  public static MomentVM newInstance(MomentRepository repository) {
    return new MomentVM(repository);
  }
}
