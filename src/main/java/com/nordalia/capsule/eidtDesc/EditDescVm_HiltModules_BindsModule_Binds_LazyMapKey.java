package com.nordalia.capsule.eidtDesc;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Class-name holder used by the lazy class map key.
@DaggerGenerated
@IdentifierNameString
public final class EditDescVm_HiltModules_BindsModule_Binds_LazyMapKey {
   public static String lazyClassKeyName = "com.nordalia.capsule.eidtDesc.EditDescVm";
   /**
    * Keeps the EditDescVm type reachable under shrinking.
    */
   @KeepFieldType
   public static EditDescVm viewModel;
}
