package com.nordalia.userevent;

import S3.e_2;
import S3.m_2;

@e_2
@S3.j_2
public final class UserEventDetailVMCache {
    @m_2
    public static UserEventDetailVM instance;
    /**
     * Must match the fully qualified name of UserEventDetailVM; renaming the class leaves this
     * stale.
     */
    public static String className = "com.nordalia.userevent.UserEventDetailVM";
}
