package com.nordalia.capsule.music;

import D3.a_2;

@a_2(
    topLevelClass = AddLocalMusicActivity.class
)
@F3.e_2
@p3.e_2(
    r3.a_2.class
)
public interface AddLocalMusicActivityComponent {
    /**
     * Called only from Hilt_AddLocalMusicActivity.inject(), at most once per activity.
     */
    void injectActivity(AddLocalMusicActivity activity);
}
