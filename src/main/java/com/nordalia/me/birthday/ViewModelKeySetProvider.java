/*
 * Supplies the Boolean bound under the HiltViewModelMap.KeySet qualifier for the birthday reward
 * view model, as one shared instance that passes every get to
 * BirthdayRewardVM_HiltModules.KeyModule.provide.
 */
package com.nordalia.me.birthday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySetProvider implements Factory<Boolean> {

    /**
     * The holder class creates the single instance on the first getInstance call, under the JVM's
     * class-initialization rules.
     */
    public static final class InstanceHolder {
        public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();
    }

    public static ViewModelKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return BirthdayRewardVM_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provideEnabled();
    }
}
