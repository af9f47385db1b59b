/*
 * Builds a SetPwdVM on each request. get takes a MeRepository from the stored provider and passes
 * it to newInstance, which calls the view model's constructor. create is the static way to build
 * the factory around a provider.
 */
package com.nordalia.me.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.me.di.MeRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetPwdVmFactory implements Factory<SetPwdVM> {
  public final Provider<MeRepository> repositoryProvider;

  public SetPwdVmFactory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPwdVM get() {
    // Asks the provider for a repository on every call and returns a new view model each time;
    // nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static SetPwdVmFactory create(Provider<MeRepository> repositoryProvider) {
    return new SetPwdVmFactory(repositoryProvider);
  }

  public static SetPwdVM newInstance(MeRepository repository) {
    return new SetPwdVM(repository);
  }
}
