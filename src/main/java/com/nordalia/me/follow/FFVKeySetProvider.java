/*
 * Factory that yields, as a Boolean, the value of FFVViewModel_HiltModules.KeyModule.provide(),
 * marked with the HiltViewModelMap.KeySet qualifier. getInstance returns the single instance kept
 * in the nested holder class, which is created when that class is first used.
 */
package com.nordalia.me.follow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FFVKeySetProvider implements Factory<Boolean> {
  public static FFVKeySetProvider getInstance() {
    return FFVKeySetHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return FFVViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  // Holds the single shared provider instance.
  public static final class FFVKeySetHolder {
    public static final FFVKeySetProvider INSTANCE = new FFVKeySetProvider();
  }
}
