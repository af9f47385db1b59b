/*
 * Supplies the Boolean bound under Hilt's view-model key-set qualifier for CapsuleProfileInfoVM by
 * delegating to CapsuleProfileInfoVM_HiltModules.KeyModule.provide. A single shared factory lives
 * in a nested holder class, which the JVM initializes on the first instance() call.
 */
package com.nordalia.capsule.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class CapsuleProfileInfoVMKeySetProvider implements Factory<Boolean> {
  public static CapsuleProfileInfoVMKeySetProvider instance() {
    return CapsuleProfileInfoVMKeySetProvider.CapsuleProfileInfoVMKeySetInstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return CapsuleProfileInfoVM_HiltModules.KeyModule.provide();
  }

  public static final class CapsuleProfileInfoVMKeySetInstanceHolder {
    public static final CapsuleProfileInfoVMKeySetProvider INSTANCE = new CapsuleProfileInfoVMKeySetProvider();
  }

  @Override
  public Boolean get() {
    // Calls provideEnabled each time rather than caching its result.
    return provideEnabled();
  }
}
