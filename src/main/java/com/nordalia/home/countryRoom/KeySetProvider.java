/*
 * Dagger factory for a Boolean qualified as part of Hilt's ViewModel key set; get() returns
 * CountryRoomVm_HiltModules.KeyModule.provide() through provideKeySet.
 */
package com.nordalia.home.countryRoom;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class KeySetProvider implements dagger.internal.Factory<Boolean>  {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static KeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return CountryRoomVm_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE only when getInstance first loads it, and every call
   * returns that one object.
   */
  public static final class InstanceHolder {
    public static final KeySetProvider INSTANCE = new KeySetProvider();
  }
}
