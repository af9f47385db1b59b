/*
 * Declares the Hilt entry point that the activity component implements to inject
 * PublishMomentActivity; the parameter must be that exact activity class.
 */
package com.nordalia.moment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = PublishMomentActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PublishMomentActivity_GeneratedInjector {
    void injectPublishMomentActivity(PublishMomentActivity publishMomentActivity);
}
