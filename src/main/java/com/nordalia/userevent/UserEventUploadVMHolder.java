package com.nordalia.userevent;

import S3.e_2;
import S3.m_2;

@e_2
@S3.j_2
public final class UserEventUploadVMHolder {
    @m_2
    public static UserEventUploadVM instance;
    /**
     * Must match the fully qualified name of UserEventUploadVM; renaming the class leaves this
     * stale.
     */
    public static String className = "com.nordalia.userevent.UserEventUploadVM";
}
