package com.nordalia.capsule.profile;

import S3.e_2;
import S3.h_2;
import S3.t_2;

import com.nordalia.reposity.CapsuleRepository;

/**
 * Dagger factory for CapsuleProfileMemberVM.
 */
@e_2
@S3.w_2
@S3.x_2
public final class CapsuleProfileMemberVMFactory implements h_2<CapsuleProfileMemberVM> {
  public final t_2<CapsuleRepository> repositoryProvider;

  public CapsuleProfileMemberVMFactory(t_2<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CapsuleProfileMemberVM get() {
    // The repository is resolved on every call, so each get() builds a new CapsuleProfileMemberVM.
    return newInstance(repositoryProvider.get());
  }

  public static CapsuleProfileMemberVMFactory create(t_2<CapsuleRepository> repositoryProvider) {
    return new CapsuleProfileMemberVMFactory(repositoryProvider);
  }

  /**
   * This static path skips the provider, so the caller must supply the repository.
   */
  public static CapsuleProfileMemberVM newInstance(final CapsuleRepository repository) {
    return new CapsuleProfileMemberVM(repository);
  }
}
