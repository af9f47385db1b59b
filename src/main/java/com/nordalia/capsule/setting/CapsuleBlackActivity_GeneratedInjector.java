package com.nordalia.capsule.setting;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_CapsuleBlackActivity casts its generated component to this interface before injecting.
 */
@OriginatingElement(topLevelClass = CapsuleBlackActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CapsuleBlackActivity_GeneratedInjector {

    void injectCapsuleBlackActivity(CapsuleBlackActivity capsuleBlackActivity);
}
