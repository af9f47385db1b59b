package com.nordalia.rank;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.HomeRepository;

@x_2
@w_2
@e_2
public final class MainRankVMFactory implements h_2<MainRankVM> {
  public final t_2<HomeRepository> homeRepositoryProvider;

  public MainRankVMFactory(t_2<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public MainRankVM get() {
    // Each call builds a new MainRankVM. Whether the repository is shared depends on the provider.
    return newInstance(homeRepositoryProvider.get());
  }

  public static MainRankVMFactory create(t_2<HomeRepository> homeRepositoryProvider) {
    return new MainRankVMFactory(homeRepositoryProvider);
  }

  /**
   * Static, so a caller that already has a repository can skip the provider.
   */
  public static MainRankVM newInstance(HomeRepository homeRepository) {
    return new MainRankVM(homeRepository);
  }
}
