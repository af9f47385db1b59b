package com.nordalia.capsule.rank;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.CapsuleRepository;

@x_2
@w_2
@e_2
public final class CapsuleRankVMFactory implements h_2<CapsuleRankVM> {
  public final t_2<CapsuleRepository> repositoryProvider;

  public CapsuleRankVMFactory(t_2<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CapsuleRankVM get() {
    // Each get() builds a new CapsuleRankVM. The repository is taken from the provider at that
    // call, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider. Nothing is resolved until get().
   */
  public static CapsuleRankVMFactory create(t_2<CapsuleRepository> repositoryProvider) {
    return new CapsuleRankVMFactory(repositoryProvider);
  }

  public static CapsuleRankVM newInstance(CapsuleRepository repository) {
    return new CapsuleRankVM(repository);
  }
}
