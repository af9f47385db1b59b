/*
 * Supplies the Boolean bound under Hilt's view-model key-set qualifier for CapsuleProfileMemberVM
 * by delegating to CapsuleProfileMemberVM_HiltModules.KeyModule.provide. One shared factory is
 * kept in a nested holder class, which the JVM initializes on the first instance() call.
 */
package com.nordalia.capsule.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class CapsuleProfileMemberVMKeySetProvider implements Factory<Boolean> {
  public static CapsuleProfileMemberVMKeySetProvider instance() {
    return CapsuleProfileMemberVMKeySetProvider.CapsuleProfileMemberVMKeySetInstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return CapsuleProfileMemberVM_HiltModules.KeyModule.provide();
  }

  public static final class CapsuleProfileMemberVMKeySetInstanceHolder {
    public static final CapsuleProfileMemberVMKeySetProvider INSTANCE = new CapsuleProfileMemberVMKeySetProvider();
  }

  @Override
  public Boolean get() {
    // Recomputes the value through provideEnabled on every call.
    return provideEnabled();
  }
}
