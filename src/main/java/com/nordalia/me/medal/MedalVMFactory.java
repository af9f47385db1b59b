/*
 * Builds MedalVM instances for Dagger. Each get() call takes a MeRepository from the stored
 * provider and passes it to newInstance(), so every call yields a new MedalVM. The static create()
 * and newInstance() methods let callers build the factory or the view model directly.
 */
package com.nordalia.me.medal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.me.di.MeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MedalVMFactory implements Factory<MedalVM> {
  public final Provider<MeRepository> repositoryProvider;

  public MedalVMFactory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MedalVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static MedalVMFactory create(Provider<MeRepository> repositoryProvider) {
    return new MedalVMFactory(repositoryProvider);
  }

  public static MedalVM newInstance(MeRepository repository) {
    return new MedalVM(repository);
  }
}
