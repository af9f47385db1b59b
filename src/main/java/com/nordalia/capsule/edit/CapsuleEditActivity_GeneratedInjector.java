/*
 * Hilt_CapsuleEditActivity.inject casts the activity component to this interface and calls its
 * method once, guarded by its injected flag, to fill CapsuleEditActivity's fields.
 */
package com.nordalia.capsule.edit;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = CapsuleEditActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CapsuleEditActivity_GeneratedInjector {
    void injectCapsuleEditActivity(CapsuleEditActivity capsuleEditActivity);
}
