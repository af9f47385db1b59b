/*
 * Turns KeyModule.provide into a Factory<Boolean>. create() returns a single instance kept in a
 * holder class, and get() boxes the true that provide() always returns.
 */
package com.tencent.qcloud.yogo.viewmodel;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TribeRedVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class initialises INSTANCE on first use from create(); JVM class loading makes
     * that one-time setup thread-safe.
     */
    public static final class InstanceHolder {
        static final TribeRedVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TribeRedVM_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static TribeRedVM_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TribeRedVM_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Converts the primitive true into the Boolean required by Factory.get().
        return provide();
    }
}
