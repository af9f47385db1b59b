/*
 * Entry point installed on ActivityComponent; casting the activity's component to it and calling
 * injectUserEventDetailActivity fills UserEventDetailActivity's injected fields.
 */
package com.nordalia.userevent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = UserEventDetailActivity.class)
public interface UserEventDetailActivity_GeneratedInjector {
    void injectUserEventDetailActivity(UserEventDetailActivity userEventDetailActivity);
}
