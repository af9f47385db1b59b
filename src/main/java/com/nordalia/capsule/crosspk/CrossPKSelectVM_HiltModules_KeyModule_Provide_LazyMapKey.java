/*
 * Same class-name holder as the binding-side one, here serving the key-set entry of
 * CrossPKSelectVM.
 */
package com.nordalia.capsule.crosspk;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CrossPKSelectVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.capsule.crosspk.CrossPKSelectVM";

  @dagger.internal.KeepFieldType
  public static CrossPKSelectVM injectedViewModel;
}
