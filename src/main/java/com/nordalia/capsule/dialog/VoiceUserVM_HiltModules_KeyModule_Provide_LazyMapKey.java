/*
 * Gives VoiceUserVM by name as the lazy class key of KeyModule's provide binding.
 */
package com.nordalia.capsule.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Mirrors VoiceUserVM_HiltModules_BindsModule_Binds_LazyMapKey, with static, reassignable fields.
 */
@DaggerGenerated
@IdentifierNameString
public final class VoiceUserVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match VoiceUserVM's fully qualified name.
   */
  public static String lazyClassKeyName = "com.nordalia.capsule.dialog.VoiceUserVM";

  /**
   * Only the declared type counts; it keeps VoiceUserVM under shrinking.
   */
  @KeepFieldType
  public static VoiceUserVM instance;
}
