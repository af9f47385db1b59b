package com.nordalia.me.black;

import F3.e_2;

@e_2
@p3.e_2(r3.a_2.class)
@D3.a_2(topLevelClass = ChatBlackListActivity.class)
public interface ChatBlackListActivityComponent {

    /**
     * Called from Hilt_ChatBlackListActivity.inject() at most once per activity.
     */
    void inject(ChatBlackListActivity activity);
}
