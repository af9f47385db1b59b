package com.nordalia.capsule.emoji;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Class-name holder used by the lazy class map key.
@DaggerGenerated
@IdentifierNameString
public final class EmojiVmHolder {
   /**
    * Must equal EmojiVm's fully qualified name. The shrinker can rewrite it on rename.
    */
   public static String viewModelClassName = "com.nordalia.capsule.emoji.EmojiVm";
   /**
    * Keeps the EmojiVm type reachable under shrinking.
    */
   @KeepFieldType
   public static EmojiVm viewModel;
}
