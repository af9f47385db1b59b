/*
 * Builds SvipVM instances for Dagger. get() pulls a MeRepository from the stored provider on each
 * call and passes it to the static provide(), which calls the SvipVM constructor. create() builds
 * the factory from such a provider.
 */
package com.nordalia.me.svip;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.me.di.MeRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SvipVMFactory implements dagger.internal.Factory<SvipVM> {
  public final Provider<MeRepository> repositoryProvider;

  public SvipVMFactory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SvipVM get() {
    return provide(repositoryProvider.get());
  }

  public static SvipVMFactory create(Provider<MeRepository> repositoryProvider) {
    return new SvipVMFactory(repositoryProvider);
  }

  public static SvipVM provide(MeRepository repository) {
    return new SvipVM(repository);
  }
}
