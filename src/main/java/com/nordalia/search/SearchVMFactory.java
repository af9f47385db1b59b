package com.nordalia.search;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.HomeRepository;

@x_2
@w_2
@e_2
public final class SearchVMFactory implements h_2<SearchVM> {
  public final t_2<HomeRepository> homeRepositoryProvider;

  public SearchVMFactory(t_2<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SearchVM get() {
    // Each call builds a new SearchVM. Whether the repository is shared depends on the provider.
    return newInstance(homeRepositoryProvider.get());
  }

  public static SearchVMFactory create(t_2<HomeRepository> homeRepositoryProvider) {
    return new SearchVMFactory(homeRepositoryProvider);
  }

  /**
   * Static, so a caller that already has a repository can skip the provider.
   */
  public static SearchVM newInstance(HomeRepository homeRepository) {
    return new SearchVM(homeRepository);
  }
}
