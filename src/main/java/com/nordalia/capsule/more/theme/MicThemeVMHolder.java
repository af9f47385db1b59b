package com.nordalia.capsule.more.theme;

import S3.e_2;
import S3.j_2;

@e_2
@j_2
public final class MicThemeVMHolder {
    @S3.m_2
    public static MicThemeVM instance;

    /**
     * Must equal MicThemeVM's fully qualified name; renaming that class leaves this string stale.
     */
    public static String viewModelClassName = "com.nordalia.capsule.more.theme.MicThemeVM";
}
