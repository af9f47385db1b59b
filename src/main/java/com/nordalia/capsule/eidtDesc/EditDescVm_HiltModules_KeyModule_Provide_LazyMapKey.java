package com.nordalia.capsule.eidtDesc;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Class-name holder used by the lazy class map key.
@DaggerGenerated
@IdentifierNameString
public final class EditDescVm_HiltModules_KeyModule_Provide_LazyMapKey {
   /**
    * Must equal EditDescVm's fully qualified name, which the shrinker may rewrite on rename.
    */
   public static String lazyClassKeyName = "com.nordalia.capsule.eidtDesc.EditDescVm";
   /**
    * Keeps the EditDescVm type from being stripped.
    */
   @KeepFieldType
   public static EditDescVm viewModel;
}
