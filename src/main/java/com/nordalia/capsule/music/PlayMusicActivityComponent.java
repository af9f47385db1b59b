package com.nordalia.capsule.music;

import D3.a_2;

@a_2(
    topLevelClass = PlayMusicActivity.class
)
@F3.e_2
@p3.e_2(
    r3.a_2.class
)
public interface PlayMusicActivityComponent {
    /**
     * Called only from Hilt_PlayMusicActivity.inject(), at most once per activity.
     */
    void injectActivity(PlayMusicActivity activity);
}
