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
public final class CrossReceiveInvitePKVMFactory implements h_2<CrossReceiveInvitePKVM> {
  public final t_2<CapsuleRepository> repositoryProvider;

  public CrossReceiveInvitePKVMFactory(t_2<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CrossReceiveInvitePKVM get() {
    // Each call builds a new CrossReceiveInvitePKVM and reads repositoryProvider at call time, not
    // at construction.
    return newInstance(repositoryProvider.get());
  }

  public static CrossReceiveInvitePKVMFactory create(
      t_2<CapsuleRepository> repositoryProvider) {
    return new CrossReceiveInvitePKVMFactory(repositoryProvider);
  }

  /**
   * Static, so a view model can be built from an existing repository without a factory.
   */
  public static CrossReceiveInvitePKVM newInstance(CapsuleRepository repository) {
    return new CrossReceiveInvitePKVM(repository);
  }
}
