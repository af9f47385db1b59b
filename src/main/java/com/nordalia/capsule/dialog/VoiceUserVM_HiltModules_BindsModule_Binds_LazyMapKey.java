/*
 * Keeps VoiceUserVM's qualified name as a string for the lazy class key, plus a typed field so the
 * class itself stays referenced.
 */
package com.nordalia.capsule.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VoiceUserVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nordalia.capsule.dialog.VoiceUserVM";

  @KeepFieldType
  public static VoiceUserVM instance;
}
