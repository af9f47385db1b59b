/*
 * Builds a ShopVM on each request. get obtains a MeRepository from the injected provider and
 * passes it to newInstance, which calls the constructor. create is the static way to wrap a
 * provider in a new factory.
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
public final class ShopVmFactory implements Factory<ShopVM> {
  public final Provider<MeRepository> repositoryProvider;

  public ShopVmFactory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShopVM get() {
    // Both the repository fetch and the view model construction happen on every call; nothing is
    // cached here.
    return newInstance(repositoryProvider.get());
  }

  public static ShopVmFactory create(Provider<MeRepository> repositoryProvider) {
    return new ShopVmFactory(repositoryProvider);
  }

  public static ShopVM newInstance(MeRepository repository) {
    return new ShopVM(repository);
  }
}
