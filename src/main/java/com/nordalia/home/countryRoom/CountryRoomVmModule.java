package com.nordalia.home.countryRoom;

import androidx.lifecycle.ViewModel;

@D3.a_2(
    topLevelClass = CountryRoomVm.class
)
public final class CountryRoomVmModule {
  @n3.h_2
  @p3.e_2(r3.b_2.class)
  public static final class KeySetModule {
    @U3.d_2
    @U3.f_2(CountryRoomVm.class)
    @n3.i_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      // Always true, which places CountryRoomVm's key in the key set.
      return true;
    }
  }

  @n3.h_2
  @p3.e_2(r3.f_2.class)
  public abstract static class CountryRoomVmBindingModule {
    @U3.d_2
    @U3.f_2(CountryRoomVm.class)
    @n3.a_2
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindCountryRoomVm(CountryRoomVm viewModel);
  }
}
