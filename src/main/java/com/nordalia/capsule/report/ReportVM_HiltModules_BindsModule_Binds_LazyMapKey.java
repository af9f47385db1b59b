/*
 * Holds ReportVM's fully qualified name for BindsModule's lazy class key, with a typed field that
 * keeps the class referenced.
 */
package com.nordalia.capsule.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReportVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.capsule.report.ReportVM";

  @KeepFieldType
  public static ReportVM instance;
}
