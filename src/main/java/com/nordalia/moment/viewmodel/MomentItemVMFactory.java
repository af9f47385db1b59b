package com.nordalia.moment.viewmodel;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.common.di.CommonRepository;
import com.nordalia.moment.di.MomentRepository;

/**
 * Builds a new MomentItemVM on every get(). Both providers are read each time, the moment
 * repository first and then the common repository.
 */
@e_2
@w_2
@x_2
public final class MomentItemVMFactory implements h_2<MomentItemVM> {
  public final S3.t_2<MomentRepository> momentRepositoryProvider;

  public final S3.t_2<CommonRepository> commonRepositoryProvider;

  public MomentItemVMFactory(S3.t_2<MomentRepository> momentRepositoryProvider,
      S3.t_2<CommonRepository> commonRepositoryProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public MomentItemVM get() {
    return newInstance(momentRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static MomentItemVMFactory create(S3.t_2<MomentRepository> momentRepositoryProvider,
      S3.t_2<CommonRepository> commonRepositoryProvider) {
    return new MomentItemVMFactory(momentRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * The argument order must match the MomentItemVM constructor: moment repository first, then
   * common repository.
   */
  public static MomentItemVM newInstance(MomentRepository momentRepository,
      CommonRepository commonRepository) {
    return new MomentItemVM(momentRepository, commonRepository);
  }
}
