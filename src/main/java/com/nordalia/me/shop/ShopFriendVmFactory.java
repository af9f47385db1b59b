/*
 * Builds a ShopFriendVM on each request. get takes a MeRepository from the stored provider and
 * passes it to newInstance, which invokes the constructor. The static create builds the factory
 * around a given provider.
 */
package com.nordalia.me.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.me.di.MeRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShopFriendVmFactory implements Factory<ShopFriendVM> {
  public final Provider<MeRepository> repositoryProvider;

  public ShopFriendVmFactory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopFriendVM get() {
    // A repository is requested from the provider on each call, and each call yields a new view
    // model; no instance is kept.
    return newInstance(repositoryProvider.get());
  }

  public static ShopFriendVmFactory create(Provider<MeRepository> repositoryProvider) {
    return new ShopFriendVmFactory(repositoryProvider);
  }

  public static ShopFriendVM newInstance(MeRepository repository) {
    return new ShopFriendVM(repository);
  }
}
