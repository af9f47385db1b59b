/*
 * Dagger factory for MomentItemVM that needs two dependencies, a MomentRepository and a
 * CommonRepository. get pulls both from their providers, and the static newInstance builds the
 * view model directly. create only wraps the two providers.
 */
package com.nordalia.moment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.common.di.CommonRepository;
import com.nordalia.moment.di.MomentRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MomentItemVMFactory implements Factory<MomentItemVM> {
  public final dagger.internal.Provider<MomentRepository> momentRepositoryProvider;

  public final dagger.internal.Provider<CommonRepository> commonRepositoryProvider;

  public MomentItemVMFactory(dagger.internal.Provider<MomentRepository> momentRepositoryProvider,
      dagger.internal.Provider<CommonRepository> commonRepositoryProvider) {
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public MomentItemVM get() {
    // Resolves momentRepository first, then commonRepository, on each call, and returns a new view
    // model every time.
    return newInstance(momentRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static MomentItemVMFactory create(dagger.internal.Provider<MomentRepository> momentRepositoryProvider,
      dagger.internal.Provider<CommonRepository> commonRepositoryProvider) {
    return new MomentItemVMFactory(momentRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Argument order must match the MomentItemVM constructor.
   */
  public static MomentItemVM newInstance(MomentRepository momentRepository,
      CommonRepository commonRepository) {
    return new MomentItemVM(momentRepository, commonRepository);
  }
}
