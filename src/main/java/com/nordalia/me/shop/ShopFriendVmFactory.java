package com.nordalia.me.shop;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.me.di.MeRepository;

/**
 * Each get() asks the provider for a repository and always builds a new ShopFriendVM.
 */
@e_2
@w_2
@x_2
public final class ShopFriendVmFactory implements h_2<ShopFriendVM> {
  public final t_2<MeRepository> repositoryProvider;

  public ShopFriendVmFactory(t_2<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopFriendVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShopFriendVmFactory create(t_2<MeRepository> repositoryProvider) {
    return new ShopFriendVmFactory(repositoryProvider);
  }

  public static ShopFriendVM newInstance(MeRepository repository) {
    return new ShopFriendVM(repository);
  }
}
