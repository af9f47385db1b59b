package com.nordalia.home.vm;

import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.HomeRepository;

@S3.e_2
@w_2
@x_2
public final class MineColFoVMFactory implements S3.h_2<MineColFoVM> {
  public final S3.t_2<HomeRepository> homeRepositoryProvider;

  public MineColFoVMFactory(S3.t_2<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Each call fetches a repository from the provider and builds a new MineColFoVM, so no two calls
   * return the same instance.
   */
  @Override
  public MineColFoVM get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static MineColFoVMFactory create(S3.t_2<HomeRepository> homeRepositoryProvider) {
    return new MineColFoVMFactory(homeRepositoryProvider);
  }

  public static MineColFoVM newInstance(HomeRepository homeRepository) {
    return new MineColFoVM(homeRepository);
  }
}
