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
public final class CrossPKSupportVMFactory implements h_2<CrossPKSupportVM> {
  public final t_2<CapsuleRepository> repositoryProvider;

  public CrossPKSupportVMFactory(t_2<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CrossPKSupportVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static CrossPKSupportVMFactory create(t_2<CapsuleRepository> repositoryProvider) {
    return new CrossPKSupportVMFactory(repositoryProvider);
  }

  /**
   * Takes a ready repository directly, bypassing the provider.
   */
  public static CrossPKSupportVM newInstance(CapsuleRepository repository) {
    return new CrossPKSupportVM(repository);
  }
}
