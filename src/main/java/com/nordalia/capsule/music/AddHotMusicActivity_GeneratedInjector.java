/*
 * Entry point installed in ActivityComponent: the generated activity component implements it, and
 * casting to this interface reaches the method that fills an AddHotMusicActivity's fields.
 */
package com.nordalia.capsule.music;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddHotMusicActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface AddHotMusicActivity_GeneratedInjector {
    /**
     * Called only from Hilt_AddHotMusicActivity.inject(), at most once per activity.
     */
    void injectAddHotMusicActivity(AddHotMusicActivity activity);
}
