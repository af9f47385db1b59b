/*
 * Hilt entry point in ActivityComponent that RedHistoryActivity's generated base class calls to
 * fill its injected fields.
 */
package com.nordalia.capsule.redpack;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedHistoryActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface RedHistoryActivity_GeneratedInjector {
  void injectRedHistoryActivity(RedHistoryActivity activity);
}
