/*
 * Entry point in the activity component; Hilt_VisitorActivity.inject casts its generated component
 * to this interface and calls injectVisitorActivity once.
 */
package com.nordalia.me.visitor;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = VisitorActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VisitorActivity_GeneratedInjector {
    void injectVisitorActivity(VisitorActivity visitorActivity);
}
