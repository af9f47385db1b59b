/*
 * Builds CapsuleVM instances for Dagger from two providers, one for CapsuleRepository and one for
 * CommonRepository. get resolves both providers on every call and hands the results to
 * newInstance, so each call yields a new view model. create wraps the providers without resolving
 * them.
 */
package com.nordalia.capsule.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.common.di.CommonRepository;
import com.nordalia.reposity.CapsuleRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CapsuleVMFactory implements Factory<CapsuleVM> {
  public final Provider<CapsuleRepository> repositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public CapsuleVMFactory(Provider<CapsuleRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CapsuleVM get() {
    // Argument order matters: the CapsuleRepository value is the first constructor argument and
    // the CommonRepository value is the second.
    return newInstance(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static CapsuleVMFactory create(Provider<CapsuleRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CapsuleVMFactory(repositoryProvider, commonRepositoryProvider);
  }

  public static CapsuleVM newInstance(CapsuleRepository repository,
      CommonRepository commonRepository) {
    return new CapsuleVM(repository, commonRepository);
  }
}
