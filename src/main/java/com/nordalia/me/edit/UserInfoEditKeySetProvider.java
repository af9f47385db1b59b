/*
 * Factory that yields, as a Boolean, the value of UserInfoEditVM_HiltModules.KeyModule.provide(),
 * marked with the HiltViewModelMap.KeySet qualifier. getInstance returns the one instance held by
 * the nested holder class, which is created when that class is first used.
 */
package com.nordalia.me.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class UserInfoEditKeySetProvider implements Factory<Boolean> {
  public static UserInfoEditKeySetProvider getInstance() {
    return UserInfoEditKeySetHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return UserInfoEditVM_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    // Boxes the same static value that isEnabled returns.
    return isEnabled();
  }

  // Holds the single shared provider instance.
  public static final class UserInfoEditKeySetHolder {
    public static final UserInfoEditKeySetProvider INSTANCE = new UserInfoEditKeySetProvider();
  }
}
