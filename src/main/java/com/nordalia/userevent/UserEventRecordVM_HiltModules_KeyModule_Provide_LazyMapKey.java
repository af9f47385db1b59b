package com.nordalia.userevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;

/**
 * Holds a reference to the {@link UserEventRecordVM} type and its class name.
 */
@DaggerGenerated
@dagger.internal.IdentifierNameString
public final class UserEventRecordVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the fully qualified name of UserEventRecordVM exactly.
   */
  public static String lazyClassKeyName = "com.nordalia.userevent.UserEventRecordVM";

  @KeepFieldType
  public static UserEventRecordVM instance;
}
