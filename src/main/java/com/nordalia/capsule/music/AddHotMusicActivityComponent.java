package com.nordalia.capsule.music;

import D3.a_2;

@a_2(
    topLevelClass = AddHotMusicActivity.class
)
@F3.e_2
@p3.e_2(
    r3.a_2.class
)
public interface AddHotMusicActivityComponent {
    /**
     * Called only from Hilt_AddHotMusicActivity.inject(), at most once per activity.
     */
    void injectActivity(AddHotMusicActivity activity);
}
