package com.nordalia.home.countryRoom;

@S3.e_2
@S3.w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@S3.x_2
public final class KeySetProvider implements S3.h_2<Boolean>  {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static KeySetProvider getInstance() {
    // Holder idiom: class initialization creates INSTANCE lazily, with thread safety, on the first
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return CountryRoomVmModule.KeySetModule.provideKeySetEnabled();
  }

  public static final class InstanceHolder {
    public static final KeySetProvider INSTANCE = new KeySetProvider();
  }
}
