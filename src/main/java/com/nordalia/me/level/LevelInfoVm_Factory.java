/*
 * Dagger factory for LevelInfoVm: each get() pulls a MeRepository from the provider and builds a
 * new view model. Nothing is cached, so two calls give two instances.
 */
package com.nordalia.me.level;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.me.di.MeRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LevelInfoVm_Factory implements dagger.internal.Factory<LevelInfoVm> {
  public final Provider<MeRepository> repositoryProvider;

  public LevelInfoVm_Factory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LevelInfoVm get() {
    return newInstance(repositoryProvider.get());
  }

  public static LevelInfoVm_Factory create(Provider<MeRepository> repositoryProvider) {
    return new LevelInfoVm_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository skip the provider.
   */
  public static LevelInfoVm newInstance(MeRepository repository) {
    return new LevelInfoVm(repository);
  }
}
