/*
 * Registers CountryRoomVm with Hilt's ViewModel support in two halves. KeyModule, in
 * ActivityRetainedComponent, adds its class key to the key set, and BindsModule, in
 * ViewModelComponent, maps the same key to the instance as a ViewModel. Both use LazyClassKey,
 * whose key names are held in the two LazyMapKey classes.
 */
package com.nordalia.home.countryRoom;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CountryRoomVm.class
)
public final class CountryRoomVm_HiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(CountryRoomVm.class)
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, which places CountryRoomVm's key in the key set.
      return true;
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(CountryRoomVm.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindCountryRoomVm(CountryRoomVm viewModel);
  }
}
