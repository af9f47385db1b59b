package com.nordalia.me.black;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ChatBlackListActivity.class)
public interface ChatBlackListActivity_GeneratedInjector {

    /**
     * Called from Hilt_ChatBlackListActivity.inject() at most once per activity.
     */
    void injectChatBlackListActivity(ChatBlackListActivity activity);
}
