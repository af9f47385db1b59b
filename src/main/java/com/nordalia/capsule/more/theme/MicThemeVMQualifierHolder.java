package com.nordalia.capsule.more.theme;

import S3.e_2;
import S3.j_2;

@e_2
@j_2
public final class MicThemeVMQualifierHolder {
    @S3.m_2
    public static MicThemeVM instance;

    /**
     * Must stay equal to MicThemeVM's qualified name; a class rename needs this updated.
     */
    public static String viewModelClassName = "com.nordalia.capsule.more.theme.MicThemeVM";
}
