package com.nordalia.capsule.report;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.CapsuleRepository;

@e_2
@w_2
@x_2
public final class ReportVMFactory implements h_2<ReportVM> {
  public final t_2<CapsuleRepository> repositoryProvider;

  public ReportVMFactory(t_2<CapsuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportVM get() {
    // Each call builds a new ReportVM with whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ReportVMFactory create(t_2<CapsuleRepository> repositoryProvider) {
    return new ReportVMFactory(repositoryProvider);
  }

  /**
   * Builds the view model directly, without going through a provider.
   */
  public static ReportVM newInstance(CapsuleRepository repository) {
    return new ReportVM(repository);
  }
}
