package com.nordalia.capsule.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Class-name holder used by the lazy class map key.
@DaggerGenerated
@IdentifierNameString
public final class GameVm_HiltModules_KeyModule_Provide_LazyMapKey {
   /**
    * Must equal GameVm's fully qualified name, which the shrinker may rewrite.
    */
   public static String lazyClassKeyName = "com.nordalia.capsule.game.GameVm";
   /**
    * Keeps the GameVm type from being stripped.
    */
   @KeepFieldType
   public static GameVm viewModel;
}
