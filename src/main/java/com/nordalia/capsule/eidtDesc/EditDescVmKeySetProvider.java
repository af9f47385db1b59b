/*
 * Supplies the Boolean that places EditDescVm in the view-model key set by boxing the value from
 * EditDescVm_HiltModules.KeyModule.provide(). instance() hands out one shared provider object.
 */
package com.nordalia.capsule.eidtDesc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EditDescVmKeySetProvider implements Factory<Boolean> {
   public static EditDescVmKeySetProvider instance() {
      return EditDescVmKeySetProvider.InstanceHolder.INSTANCE;
   }

   @Override
   public Boolean get() {
      return isKeySetEnabled();
   }

   public static boolean isKeySetEnabled() {
      return EditDescVm_HiltModules.KeyModule.provide();
   }

   /**
    * Holder-class idiom: INSTANCE is built when this class is first touched, which is the first
    * instance() call, with no explicit locking.
    */
   public static final class InstanceHolder {
      public static final EditDescVmKeySetProvider INSTANCE = new EditDescVmKeySetProvider();
   }
}
