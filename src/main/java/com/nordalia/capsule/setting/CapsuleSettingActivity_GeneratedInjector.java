/*
 * Hilt entry point installed in ActivityComponent, so that component implements it and can inject
 * CapsuleSettingActivity.
 */
package com.nordalia.capsule.setting;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_CapsuleSettingActivity casts its generated component to this interface before injecting.
 */
@OriginatingElement(topLevelClass = CapsuleSettingActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CapsuleSettingActivity_GeneratedInjector {

    /**
     * Fills the given activity's injected fields from the activity component.
     */
    void injectCapsuleSettingActivity(CapsuleSettingActivity capsuleSettingActivity);
}
