/*
 * Supplies a Boolean under the HiltViewModelMap.KeySet qualifier, read from
 * ReportVM_HiltModules.KeyModule.provide on every get. The single INSTANCE sits in a nested holder
 * class, so it is created when instance() first touches that holder.
 */
package com.nordalia.capsule.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ReportVMKeySetProvider implements Factory<Boolean> {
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

  public static boolean isKeySetEnabled() {
    return ReportVM_HiltModules.KeyModule.provide();
  }
}
