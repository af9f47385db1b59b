package com.nordalia.capsule.ytbvideo;

import S3.e_2;

@e_2
@S3.j_2
public final class YtbVideoVMHolder {
    /**
     * A plain string, so moving or renaming YtbVideoVM does not update it.
     */
    public static String className = "com.nordalia.capsule.ytbvideo.YtbVideoVM";

    @S3.m_2
    public static YtbVideoVM instance;
}
