package com.nordalia.me.follow;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.common.di.CommonRepository;
import com.nordalia.me.di.MeRepository;

@e_2
@w_2
@x_2
public final class FFVViewModelFactory implements h_2<FFVViewModel> {
  /**
   * Both repositories are fetched on each get(), so every call builds a new FFVViewModel.
   */
  public final t_2<MeRepository> meRepositoryProvider;

  public final t_2<CommonRepository> commonRepositoryProvider;

  public FFVViewModelFactory(t_2<MeRepository> meRepositoryProvider,
      t_2<CommonRepository> commonRepositoryProvider) {
    this.meRepositoryProvider = meRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static FFVViewModelFactory create(t_2<MeRepository> meRepositoryProvider,
      t_2<CommonRepository> commonRepositoryProvider) {
    return new FFVViewModelFactory(meRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Argument order follows the FFVViewModel constructor: MeRepository first, then
   * CommonRepository.
   */
  public static FFVViewModel newInstance(MeRepository meRepository,
      CommonRepository commonRepository) {
    return new FFVViewModel(meRepository, commonRepository);
  }

  @Override
  public FFVViewModel get() {
    return newInstance(meRepositoryProvider.get(), commonRepositoryProvider.get());
  }
}
