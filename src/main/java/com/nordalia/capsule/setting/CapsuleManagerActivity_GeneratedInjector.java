package com.nordalia.capsule.setting;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_CapsuleManagerActivity casts its generated component to this interface before injecting.
 */
@OriginatingElement(topLevelClass = CapsuleManagerActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CapsuleManagerActivity_GeneratedInjector {

    void injectCapsuleManagerActivity(CapsuleManagerActivity capsuleManagerActivity);
}
