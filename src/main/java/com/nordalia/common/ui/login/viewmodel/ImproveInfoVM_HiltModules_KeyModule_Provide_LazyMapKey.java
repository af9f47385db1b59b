/*
 * Holds, as a string, the ImproveInfoVM class name that keys the provide() key-set entry; the
 * typed field ties that name to the class.
 */
package com.nordalia.common.ui.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ImproveInfoVM_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  public static ImproveInfoVM instance;

  public static String lazyClassKeyName = "com.nordalia.common.ui.login.viewmodel.ImproveInfoVM";
}
