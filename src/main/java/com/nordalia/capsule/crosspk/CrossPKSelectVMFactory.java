/*
 * Supplies CrossPKSelectVM to Dagger: get() pulls a CapsuleRepository from repositoryProvider and
 * passes it to the constructor, so each call yields a new view model.
 */
package com.nordalia.capsule.crosspk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.CapsuleRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CrossPKSelectVMFactory implements Factory<CrossPKSelectVM> {
  /**
   * Read on every get() and not at construction, so the repository is resolved only when a view
   * model is requested.
   */
  public final Provider<CapsuleRepository> repositoryProvider;

  public CrossPKSelectVMFactory(Provider<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CrossPKSelectVM get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create and newInstance let callers build the factory or the view model directly, without going
   * through get().
   */
  public static CrossPKSelectVMFactory create(Provider<CapsuleRepository> repositoryProvider) {
    return new CrossPKSelectVMFactory(repositoryProvider);
  }

  public static CrossPKSelectVM newInstance(CapsuleRepository repository) {
    return new CrossPKSelectVM(repository);
  }
}
