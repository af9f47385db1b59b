package com.nordalia.me.level;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LevelActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface LevelActivity_GeneratedInjector {
  void injectLevelActivity(LevelActivity activity);
}
