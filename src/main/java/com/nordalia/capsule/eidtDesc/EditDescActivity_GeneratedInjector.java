/*
 * Declares the hook the activity component implements so that an EditDescActivity instance can
 * receive its injected fields.
 */
package com.nordalia.capsule.eidtDesc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = EditDescActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface EditDescActivity_GeneratedInjector {
   // Takes the activity as the injection target.
   void injectEditDescActivity(EditDescActivity activity);
}
