package com.nordalia.capsule.crosspk;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.CapsuleRepository;

@e_2
@w_2
@x_2
public final class CrossPKSelectVMFactory implements h_2<CrossPKSelectVM> {
  public final t_2<CapsuleRepository> repositoryProvider;

  public CrossPKSelectVMFactory(t_2<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CrossPKSelectVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static CrossPKSelectVMFactory create(t_2<CapsuleRepository> repositoryProvider) {
    return new CrossPKSelectVMFactory(repositoryProvider);
  }

  /**
   * Takes a ready repository directly, bypassing the provider.
   */
  public static CrossPKSelectVM newInstance(CapsuleRepository repository) {
    return new CrossPKSelectVM(repository);
  }
}
