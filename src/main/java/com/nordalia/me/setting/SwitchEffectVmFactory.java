/*
 * Builds a SwitchEffectVM on each request. get pulls a MeRepository from the injected provider and
 * hands it to newInstance, which calls the constructor. The static create wraps a provider in a
 * new factory.
 */
package com.nordalia.me.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.me.di.MeRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SwitchEffectVmFactory implements Factory<SwitchEffectVM> {
  public final Provider<MeRepository> repositoryProvider;

  public SwitchEffectVmFactory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwitchEffectVM get() {
    // The repository is fetched from the provider on every call, and a new view model is returned
    // each time.
    return newInstance(repositoryProvider.get());
  }

  public static SwitchEffectVmFactory create(Provider<MeRepository> repositoryProvider) {
    return new SwitchEffectVmFactory(repositoryProvider);
  }

  public static SwitchEffectVM newInstance(MeRepository repository) {
    return new SwitchEffectVM(repository);
  }
}
