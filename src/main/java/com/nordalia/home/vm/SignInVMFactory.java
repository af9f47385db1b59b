package com.nordalia.home.vm;

import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.HomeRepository;

@S3.e_2
@w_2
@x_2
public final class SignInVMFactory implements S3.h_2<SignInVM> {
  public final S3.t_2<HomeRepository> homeRepositoryProvider;

  public SignInVMFactory(S3.t_2<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Each call fetches the repository from the provider and builds a new SignInVM, so no instance
   * is shared between calls.
   */
  @Override
  public SignInVM get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static SignInVMFactory create(S3.t_2<HomeRepository> homeRepositoryProvider) {
    return new SignInVMFactory(homeRepositoryProvider);
  }

  public static SignInVM newInstance(HomeRepository homeRepository) {
    return new SignInVM(homeRepository);
  }
}
