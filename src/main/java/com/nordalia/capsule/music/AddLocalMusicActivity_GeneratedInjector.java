/*
 * Hilt entry point in ActivityComponent that AddLocalMusicActivity's generated base class calls to
 * fill its injected fields.
 */
package com.nordalia.capsule.music;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddLocalMusicActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface AddLocalMusicActivity_GeneratedInjector {
    void injectAddLocalMusicActivity(AddLocalMusicActivity activity);
}
