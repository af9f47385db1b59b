/*
 * Reports to Dagger, boxed as a Boolean, the value of
 * UserEventDetailVM_HiltModules.KeyModule.provide. One shared instance serves every create call.
 */
package com.nordalia.userevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class UserEventDetailVMKeySet implements dagger.internal.Factory<Boolean> {

    /**
     * INSTANCE is built when create first touches this holder class. JVM class initialization
     * makes that happen exactly once.
     */
    public static final class SingletonHolder {
        public static final UserEventDetailVMKeySet INSTANCE = new UserEventDetailVMKeySet();
    }

    public static UserEventDetailVMKeySet create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean isKeySetEnabled() {
        return UserEventDetailVM_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(isKeySetEnabled());
    }
}
