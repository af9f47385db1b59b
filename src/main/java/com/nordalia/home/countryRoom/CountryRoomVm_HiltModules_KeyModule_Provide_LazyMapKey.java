/*
 * Holds KeyModule's key name; it names the same class as the BindsModule holder, so the key-set
 * entry and the binding share one key.
 */
package com.nordalia.home.countryRoom;

@dagger.internal.DaggerGenerated
@dagger.internal.IdentifierNameString
public final class CountryRoomVm_HiltModules_KeyModule_Provide_LazyMapKey {
  @dagger.internal.KeepFieldType
  public static CountryRoomVm countryRoomVm;

  /**
   * The BinaryName of CountryRoomVm
   */
  public static String lazyClassKeyName = "com.nordalia.home.countryRoom.CountryRoomVm";
}
