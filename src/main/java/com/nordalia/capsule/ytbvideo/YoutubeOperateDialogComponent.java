package com.nordalia.capsule.ytbvideo;

import F3.e_2;

@D3.a_2(topLevelClass = YoutubeOperateDialog.class)
@e_2
@p3.e_2(r3.c_2.class)
public interface YoutubeOperateDialogComponent {
    /**
     * The parameter type must match the cast in Hilt_YoutubeOperateDialog.inject().
     */
    void inject(YoutubeOperateDialog youtubeOperateDialog);
}
