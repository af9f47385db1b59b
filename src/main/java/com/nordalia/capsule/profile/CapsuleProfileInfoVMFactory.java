package com.nordalia.capsule.profile;

import S3.e_2;
import S3.h_2;
import S3.t_2;

import com.nordalia.reposity.CapsuleRepository;

/**
 * Dagger factory for CapsuleProfileInfoVM.
 */
@e_2
@S3.w_2
@S3.x_2
public final class CapsuleProfileInfoVMFactory implements h_2<CapsuleProfileInfoVM> {
  public final t_2<CapsuleRepository> repositoryProvider;

  public CapsuleProfileInfoVMFactory(t_2<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CapsuleProfileInfoVM get() {
    // The repository is resolved on every call, so each get() builds a new CapsuleProfileInfoVM.
    return newInstance(repositoryProvider.get());
  }

  public static CapsuleProfileInfoVMFactory create(t_2<CapsuleRepository> repositoryProvider) {
    return new CapsuleProfileInfoVMFactory(repositoryProvider);
  }

  /**
   * This static path skips the provider, so the caller must supply the repository.
   */
  public static CapsuleProfileInfoVM newInstance(final CapsuleRepository repository) {
    return new CapsuleProfileInfoVM(repository);
  }
}
