package com.nordalia.capsule.ytbvideo;

import S3.e_2;

@e_2
@S3.j_2
public final class YtbUnlockVMRegistry {
    /**
     * A plain string, so moving or renaming YtbUnlockVM does not update it.
     */
    public static String className = "com.nordalia.capsule.ytbvideo.YtbUnlockVM";

    @S3.m_2
    public static YtbUnlockVM instance;
}
