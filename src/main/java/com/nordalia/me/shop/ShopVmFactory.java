package com.nordalia.me.shop;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.me.di.MeRepository;

/**
 * Each get() asks the provider for a repository and always builds a new ShopVM.
 */
@e_2
@w_2
@x_2
public final class ShopVmFactory implements h_2<ShopVM> {
  public final t_2<MeRepository> repositoryProvider;

  public ShopVmFactory(t_2<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShopVmFactory create(t_2<MeRepository> repositoryProvider) {
    return new ShopVmFactory(repositoryProvider);
  }

  public static ShopVM newInstance(MeRepository repository) {
    return new ShopVM(repository);
  }
}
