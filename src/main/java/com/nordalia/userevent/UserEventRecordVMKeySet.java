/*
 * Supplies a Boolean under the HiltViewModelMap KeySet qualifier for UserEventRecordVM, read from
 * UserEventRecordVM_HiltModules.KeyModule.provide() each time get or the static method is called.
 */
package com.nordalia.userevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Provides the key set entry for {@link UserEventRecordVM}.
 */
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class UserEventRecordVMKeySet implements dagger.internal.Factory<Boolean> {
  /**
   * Hands out the one shared instance held by the nested holder class, which the JVM initializes
   * on first access, so creation is lazy without any locking.
   */
  public static UserEventRecordVMKeySet getInstance() {
    return UserEventRecordVMKeySet.UserEventRecordVMKeySetSingletonHolder.INSTANCE;
  }

  public static boolean isUserEventRecordVMEnabled() {
    return UserEventRecordVM_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return isUserEventRecordVMEnabled();
  }

  public static final class UserEventRecordVMKeySetSingletonHolder {
    public static final UserEventRecordVMKeySet INSTANCE = new UserEventRecordVMKeySet();
  }
}
