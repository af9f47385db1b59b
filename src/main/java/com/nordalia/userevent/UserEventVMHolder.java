package com.nordalia.userevent;

import S3.e_2;
import S3.m_2;

@e_2
@S3.j_2
public final class UserEventVMHolder {
    @m_2
    public static UserEventVM instance;
    /**
     * Must match the fully qualified name of UserEventVM; renaming the class leaves this stale.
     */
    public static String className = "com.nordalia.userevent.UserEventVM";
}
