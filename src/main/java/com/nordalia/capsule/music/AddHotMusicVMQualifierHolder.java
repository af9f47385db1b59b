package com.nordalia.capsule.music;

import S3.m_2;

@S3.e_2
@S3.j_2
public final class AddHotMusicVMQualifierHolder {
    @m_2
    public static AddHotMusicVM instance;

    /**
     * Must stay equal to AddHotMusicVM's qualified name; a class rename needs this updated.
     */
    public static String viewModelClassName = "com.nordalia.capsule.music.AddHotMusicVM";
}
