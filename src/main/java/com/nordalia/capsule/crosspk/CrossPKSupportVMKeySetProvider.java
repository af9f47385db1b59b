/*
 * Supplies the Boolean that Hilt's view-model key set, named in the qualifier, uses for
 * CrossPKSupportVM. get() and isKeyEnabled both return
 * CrossPKSupportVM_HiltModules.KeyModule.provide(). One instance lives in SingletonHolder, which
 * the JVM initialises on the first getInstance call.
 */
package com.nordalia.capsule.crosspk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CrossPKSupportVMKeySetProvider implements Factory<Boolean> {
  public static CrossPKSupportVMKeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  public static boolean isKeyEnabled() {
    return CrossPKSupportVM_HiltModules.KeyModule.provide();
  }

  public static final class SingletonHolder {
    public static final CrossPKSupportVMKeySetProvider INSTANCE = new CrossPKSupportVMKeySetProvider();
  }
}
