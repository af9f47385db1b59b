package com.nordalia.userevent;

import S3.e_2;
import S3.m_2;

/**
 * Holds a reference to the {@link UserEventRecordVM} type and its class name.
 */
@e_2
@S3.j_2
public final class UserEventRecordVMLookupHolder {
  /**
   * Must match the fully qualified name of UserEventRecordVM exactly.
   */
  public static String className = "com.nordalia.userevent.UserEventRecordVM";

  @m_2
  public static UserEventRecordVM instance;
}
