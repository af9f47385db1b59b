/*
 * Dagger factory that creates a MomentVM from a single MomentRepository provider, or directly from
 * a repository through newInstance.
 */
package com.nordalia.moment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.moment.di.MomentRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MomentVMFactory implements Factory<MomentVM> {
  public final dagger.internal.Provider<MomentRepository> repositoryProvider;

  public MomentVMFactory(dagger.internal.Provider<MomentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MomentVM get() {
    // Asks the provider for a repository on each call, so two calls yield two view models.
    return newInstance(repositoryProvider.get());
  }

  public static MomentVMFactory create(dagger.internal.Provider<MomentRepository> repositoryProvider) {
    return new MomentVMFactory(repositoryProvider);
  }

  /**
   * Used for construction without going through a Provider.
   */
  public static MomentVM newInstance(MomentRepository repository) {
    return new MomentVM(repository);
  }
}
