/*
 * Creates ReportVM objects for Dagger. get pulls a CapsuleRepository from the stored provider on
 * each call and passes it to newInstance, so repeated calls give separate view models. create only
 * stores the provider and leaves resolution until get is called.
 */
package com.nordalia.capsule.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.CapsuleRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportVMFactory implements Factory<ReportVM> {
  public final Provider<CapsuleRepository> repositoryProvider;

  public ReportVMFactory(Provider<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportVM get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReportVMFactory create(Provider<CapsuleRepository> repositoryProvider) {
    return new ReportVMFactory(repositoryProvider);
  }

  public static ReportVM newInstance(CapsuleRepository repository) {
    return new ReportVM(repository);
  }
}
