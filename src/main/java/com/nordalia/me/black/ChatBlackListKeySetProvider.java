package com.nordalia.me.black;

import S3.e_2;
import S3.h_2;
import S3.w_2;
import S3.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class ChatBlackListKeySetProvider implements h_2<Boolean> {

    /**
     * The holder class is initialized once, on the first getInstance() call, so every caller gets
     * the same instance.
     */
    public static final class InstanceHolder {
        public static final ChatBlackListKeySetProvider INSTANCE = new ChatBlackListKeySetProvider();
    }

    public static ChatBlackListKeySetProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideEnabled() {
        return ChatBlackListVMModule.ChatBlackListEnabledModule.isEnabled();
    }

    @Override
    public Boolean get() {
        // Boxes the constant true from the enabled module.
        return provideEnabled();
    }
}
