/*
 * Keeps MomentVM's full class name together with a field of that type, for BindsModule's lazy
 * class key.
 */
package com.nordalia.moment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MomentVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Has to equal MomentVM's real class name, or the key will not match the binding.
   */
  public static String lazyClassKeyName = "com.nordalia.moment.viewmodel.MomentVM";

  @KeepFieldType
  public static MomentVM momentVM;
}
