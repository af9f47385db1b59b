/*
 * Lazy class map key for MineColFoVM; the string must equal that class's fully qualified name.
 */
package com.nordalia.home.vm;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class MineColFoVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.home.vm.MineColFoVM";

  @dagger.internal.KeepFieldType
  public static MineColFoVM instance;
}
