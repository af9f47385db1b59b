/*
 * Lazy class map key for MainHomeVM; the string must equal that class's fully qualified name.
 */
package com.nordalia.home.vm;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class MainHomeVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.home.vm.MainHomeVM";

  @dagger.internal.KeepFieldType
  public static MainHomeVM instance;
}
