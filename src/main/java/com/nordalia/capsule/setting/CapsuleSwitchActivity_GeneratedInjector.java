package com.nordalia.capsule.setting;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_CapsuleSwitchActivity casts its generated component to this interface before injecting.
 */
@OriginatingElement(topLevelClass = CapsuleSwitchActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CapsuleSwitchActivity_GeneratedInjector {

    void injectCapsuleSwitchActivity(CapsuleSwitchActivity capsuleSwitchActivity);
}
