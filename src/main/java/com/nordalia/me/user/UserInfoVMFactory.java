package com.nordalia.me.user;

import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.common.di.CommonRepository;
import com.nordalia.me.di.MeRepository;

@S3.e_2
@w_2
@x_2
public final class UserInfoVMFactory implements S3.h_2<UserInfoVM> {
  public final t_2<MeRepository> repositoryProvider;

  public final t_2<CommonRepository> commonRepositoryProvider;

  public UserInfoVMFactory(t_2<MeRepository> repositoryProvider,
      t_2<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UserInfoVM get() {
    // Each get() builds a new UserInfoVM, reading both repositories from their providers at call
    // time, MeRepository first.
    return provide(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static UserInfoVMFactory create(t_2<MeRepository> repositoryProvider,
      t_2<CommonRepository> commonRepositoryProvider) {
    return new UserInfoVMFactory(repositoryProvider, commonRepositoryProvider);
  }

  /**
   * Argument order must match the UserInfoVM constructor: MeRepository first, then
   * CommonRepository.
   */
  public static UserInfoVM provide(MeRepository repository, CommonRepository commonRepository) {
    return new UserInfoVM(repository, commonRepository);
  }
}
