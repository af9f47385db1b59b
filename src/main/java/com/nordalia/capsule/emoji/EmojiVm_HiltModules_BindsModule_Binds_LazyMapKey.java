package com.nordalia.capsule.emoji;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Class-name holder used by the lazy class map key.
@DaggerGenerated
@IdentifierNameString
public final class EmojiVm_HiltModules_BindsModule_Binds_LazyMapKey {
   /**
    * Must equal EmojiVm's fully qualified name. The shrinker can rewrite it on rename.
    */
   public static String lazyClassKeyName = "com.nordalia.capsule.emoji.EmojiVm";
   /**
    * Keeps the EmojiVm type reachable under shrinking.
    */
   @KeepFieldType
   public static EmojiVm viewModel;
}
