/*
 * Hilt entry point in ActivityComponent that PlayMusicActivity's generated base class calls to
 * fill its injected fields.
 */
package com.nordalia.capsule.music;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PlayMusicActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface PlayMusicActivity_GeneratedInjector {
    void injectPlayMusicActivity(PlayMusicActivity activity);
}
