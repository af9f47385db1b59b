package com.nordalia.capsule.music;

import S3.m_2;

@S3.e_2
@S3.j_2
public final class AddHotMusicVMHolder {
    @m_2
    public static AddHotMusicVM instance;

    /**
     * Must equal AddHotMusicVM's fully qualified name; renaming that class leaves this string
     * stale.
     */
    public static String viewModelClassName = "com.nordalia.capsule.music.AddHotMusicVM";
}
