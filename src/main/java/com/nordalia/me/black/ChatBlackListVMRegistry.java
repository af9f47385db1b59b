package com.nordalia.me.black;

import S3.e_2;
import S3.j_2;
import S3.m_2;

// Keeps the view model's class name for its map key.
@e_2
@j_2
public final class ChatBlackListVMRegistry {
    @m_2
    public static ChatBlackListVM instance;

    /**
     * This text has to change with ChatBlackListVM's package or name.
     */
    public static String className = "com.nordalia.me.black.ChatBlackListVM";
}
