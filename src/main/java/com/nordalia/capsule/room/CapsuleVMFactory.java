package com.nordalia.capsule.room;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.common.di.CommonRepository;
import com.nordalia.reposity.CapsuleRepository;

/**
 * Builds CapsuleVM from two providers, and each is read again on every get().
 */
@e_2
@w_2
@x_2
public final class CapsuleVMFactory implements h_2<CapsuleVM> {
  public final t_2<CapsuleRepository> repositoryProvider;

  public final t_2<CommonRepository> commonRepositoryProvider;

  public CapsuleVMFactory(t_2<CapsuleRepository> repositoryProvider,
      t_2<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CapsuleVM get() {
    // Returns a new CapsuleVM on every call. Both repositories are fetched from their providers at
    // call time.
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static CapsuleVMFactory create(t_2<CapsuleRepository> repositoryProvider,
      t_2<CommonRepository> commonRepositoryProvider) {
    return new CapsuleVMFactory(repositoryProvider, commonRepositoryProvider);
  }

  /**
   * Argument order must match the CapsuleVM constructor: the capsule repository first, then the
   * common repository.
   */
  public static CapsuleVM newInstance(CapsuleRepository repository,
      CommonRepository commonRepository) {
    return new CapsuleVM(repository, commonRepository);
  }
}
