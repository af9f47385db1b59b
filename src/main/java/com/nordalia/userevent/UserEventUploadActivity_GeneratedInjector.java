/*
 * Installed in the activity component, so that component implements injectUserEventUploadActivity;
 * its implementation fills the members of UserEventUploadActivity marked for injection.
 */
package com.nordalia.userevent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Component entry point that injects {@link UserEventUploadActivity}.
 */
@OriginatingElement(
    topLevelClass = UserEventUploadActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface UserEventUploadActivity_GeneratedInjector {
  void injectUserEventUploadActivity(UserEventUploadActivity activity);
}
