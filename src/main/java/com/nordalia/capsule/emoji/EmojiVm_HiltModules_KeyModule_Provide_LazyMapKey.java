package com.nordalia.capsule.emoji;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Class-name holder used by the lazy class map key.
@DaggerGenerated
@IdentifierNameString
public final class EmojiVm_HiltModules_KeyModule_Provide_LazyMapKey {
   /**
    * Must equal EmojiVm's fully qualified name, which the shrinker may rewrite.
    */
   public static String lazyClassKeyName = "com.nordalia.capsule.emoji.EmojiVm";
   /**
    * Keeps the EmojiVm type from being stripped.
    */
   @KeepFieldType
   public static EmojiVm viewModel;
}
