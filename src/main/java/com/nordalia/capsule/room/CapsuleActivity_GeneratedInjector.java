package com.nordalia.capsule.room;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for CapsuleActivity. It is called once from Hilt_CapsuleActivity.inject().
 */
@OriginatingElement(
    topLevelClass = CapsuleActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CapsuleActivity_GeneratedInjector {
  void injectCapsuleActivity(CapsuleActivity arg0);
}
