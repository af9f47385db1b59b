package com.nordalia.capsule.redpack;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.CapsuleRepository;

@x_2
@w_2
@e_2
public final class RedVMFactory implements h_2<RedVM> {
  public final t_2<CapsuleRepository> repositoryProvider;

  public RedVMFactory(t_2<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RedVM get() {
    // Each get() builds a new RedVM. The repository is taken from the provider at that call, not
    // when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider. Nothing is resolved until get().
   */
  public static RedVMFactory create(t_2<CapsuleRepository> repositoryProvider) {
    return new RedVMFactory(repositoryProvider);
  }

  public static RedVM newInstance(CapsuleRepository repository) {
    return new RedVM(repository);
  }
}
