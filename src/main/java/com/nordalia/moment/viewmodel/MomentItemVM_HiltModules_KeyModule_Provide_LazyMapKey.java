/*
 * Holds MomentItemVM's full class name and a field of that type for KeyModule's lazy class key.
 */
package com.nordalia.moment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MomentItemVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Has to equal MomentItemVM's real name for the key-set entry to match.
   */
  public static String lazyClassKeyName = "com.nordalia.moment.viewmodel.MomentItemVM";

  @KeepFieldType
  public static MomentItemVM momentItemVM;
}
