/*
 * Dagger factory for the Boolean key-set entry that Hilt's view-model map uses for FeedBackV2VM.
 * get() delegates to the key module's provide(), and create() always returns one shared instance.
 */
package com.nordalia.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FeedBackV2VMKeySet implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static FeedBackV2VMKeySet create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return FeedBackV2VM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building that instance until create() first touches the class, through JVM
   * lazy class initialization.
   */
  public static final class InstanceHolder {
    public static final FeedBackV2VMKeySet INSTANCE = new FeedBackV2VMKeySet();
  }
}
