package com.nordalia.capsule.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Same shape as ReportVM_HiltModules_BindsModule_Binds_LazyMapKey. Both fields are static and mutable.
 */
@DaggerGenerated
@IdentifierNameString
public final class ReportVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.capsule.report.ReportVM";

  @KeepFieldType
  public static ReportVM instance;
}
