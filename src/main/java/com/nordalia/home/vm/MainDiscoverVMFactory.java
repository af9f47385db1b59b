package com.nordalia.home.vm;

import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.HomeRepository;

@S3.e_2
@w_2
@x_2
public final class MainDiscoverVMFactory implements S3.h_2<MainDiscoverVM> {
  public final S3.t_2<HomeRepository> repositoryProvider;

  public MainDiscoverVMFactory(S3.t_2<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call fetches the repository from the provider and builds a new MainDiscoverVM, so no
   * instance is shared between calls.
   */
  @Override
  public MainDiscoverVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static MainDiscoverVMFactory create(S3.t_2<HomeRepository> repositoryProvider) {
    return new MainDiscoverVMFactory(repositoryProvider);
  }

  public static MainDiscoverVM newInstance(HomeRepository repository) {
    return new MainDiscoverVM(repository);
  }
}
