/*
 * Supplies CrossPKSupportVM to Dagger: get() takes a CapsuleRepository from repositoryProvider and
 * hands it to the constructor, so each call creates a new view model.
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
public final class CrossPKSupportVMFactory implements Factory<CrossPKSupportVM> {
  /**
   * Resolved on each get() and not when the factory is built, so no repository is fetched until a
   * view model is needed.
   */
  public final Provider<CapsuleRepository> repositoryProvider;

  public CrossPKSupportVMFactory(Provider<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CrossPKSupportVM get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create and newInstance offer direct construction of the factory or the view model, bypassing
   * get().
   */
  public static CrossPKSupportVMFactory create(Provider<CapsuleRepository> repositoryProvider) {
    return new CrossPKSupportVMFactory(repositoryProvider);
  }

  public static CrossPKSupportVM newInstance(CapsuleRepository repository) {
    return new CrossPKSupportVM(repository);
  }
}
