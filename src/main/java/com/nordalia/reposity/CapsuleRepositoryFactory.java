package com.nordalia.reposity;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

@x_2
@w_2
@e_2
public final class CapsuleRepositoryFactory implements h_2<CapsuleRepository> {
  public final t_2<CapsuleApi> capsuleApiProvider;

  public CapsuleRepositoryFactory(t_2<CapsuleApi> capsuleApiProvider) {
    this.capsuleApiProvider = capsuleApiProvider;
  }

  @Override
  public CapsuleRepository get() {
    // Each call builds a new CapsuleRepository. Whether the CapsuleApi is shared depends on the
    // provider.
    return newInstance(capsuleApiProvider.get());
  }

  public static CapsuleRepositoryFactory create(t_2<CapsuleApi> capsuleApiProvider) {
    return new CapsuleRepositoryFactory(capsuleApiProvider);
  }

  /**
   * Static, so a caller that already has a CapsuleApi can skip the provider.
   */
  public static CapsuleRepository newInstance(CapsuleApi capsuleApi) {
    return new CapsuleRepository(capsuleApi);
  }
}
