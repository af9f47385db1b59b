/*
 * Lazy class map key for MainDiscoverVM; the string must equal that class's fully qualified name.
 */
package com.nordalia.home.vm;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class MainDiscoverVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.home.vm.MainDiscoverVM";

  @dagger.internal.KeepFieldType
  public static MainDiscoverVM instance;
}
