package com.nordalia.login;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point bound to ImproveInfoActivity.
 */
@OriginatingElement(
    topLevelClass = ImproveInfoActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ImproveInfoActivity_GeneratedInjector {
  /**
   * Called only from Hilt_ImproveInfoActivity.inject(), at most once per instance.
   */
  void injectImproveInfoActivity(ImproveInfoActivity improveInfoActivity);
}
