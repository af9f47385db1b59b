package com.nordalia.capsule.report;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ReportVMKeySetProvider implements h_2<Boolean> {
  /**
   * Holder idiom. INSTANCE is created on first access, and JVM class initialization makes that
   * thread-safe.
   */
  public static final class ReportVMKeySetHolder {
    public static final ReportVMKeySetProvider INSTANCE = new ReportVMKeySetProvider();
  }

  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static ReportVMKeySetProvider instance() {
    return ReportVMKeySetHolder.INSTANCE;
  }

  /**
   * Always true, because it delegates to ReportVMEnabledModule.isEnabled().
   */
  public static boolean isKeySetEnabled() {
    return ReportViewModelModule.ReportVMEnabledModule.isEnabled();
  }
}
