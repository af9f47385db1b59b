package com.nordalia.capsule.setting;

import S3.e_2;
import S3.j_2;
import S3.m_2;

@e_2
@j_2
public final class CapsuleSettingVMHolder {

    @m_2
    public static CapsuleSettingVM instance;
    /**
     * Hard-coded copy of CapsuleSettingVM's qualified name. It does not follow a rename.
     */
    public static String className = "com.nordalia.capsule.setting.CapsuleSettingVM";
}
