/*
 * Hilt entry point that ActivityComponent implements; Hilt_CapsuleBackgroundActivity casts its
 * generated component to it inside inject(), which runs once per activity.
 */
package com.nordalia.capsule.setting.background;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = CapsuleBackgroundActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CapsuleBackgroundActivity_GeneratedInjector {
    void injectCapsuleBackgroundActivity(CapsuleBackgroundActivity capsuleBackgroundActivity);
}
