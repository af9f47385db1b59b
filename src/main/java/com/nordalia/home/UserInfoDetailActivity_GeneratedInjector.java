/*
 * Hilt entry point installed in ActivityComponent. The activity component implements it, so
 * UserInfoDetailActivity's members are injected through its single method.
 */
package com.nordalia.home;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = UserInfoDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserInfoDetailActivity_GeneratedInjector {
    void injectUserInfoDetailActivity(UserInfoDetailActivity userInfoDetailActivity);
}
