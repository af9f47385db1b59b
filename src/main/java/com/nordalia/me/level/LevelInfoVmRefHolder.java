package com.nordalia.me.level;

import S3.j_2;
import S3.m_2;

@S3.e_2
@j_2
public final class LevelInfoVmRefHolder {
    public static String className = "com.nordalia.me.level.LevelInfoVm";
    @m_2
    public static LevelInfoVm instance = null;
}
