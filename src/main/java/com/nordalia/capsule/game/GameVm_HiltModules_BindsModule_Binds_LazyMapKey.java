package com.nordalia.capsule.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Class-name holder used by the lazy class map key.
@DaggerGenerated
@IdentifierNameString
public final class GameVm_HiltModules_BindsModule_Binds_LazyMapKey {
   /**
    * Must equal GameVm's fully qualified name, and the shrinker can rewrite it on rename.
    */
   public static String lazyClassKeyName = "com.nordalia.capsule.game.GameVm";
   /**
    * Keeps the GameVm type reachable under shrinking.
    */
   @KeepFieldType
   public static GameVm viewModel;
}
