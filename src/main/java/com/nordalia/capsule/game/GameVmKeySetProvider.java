/*
 * Returns the Boolean that registers GameVm in the view-model key set by boxing
 * GameVm_HiltModules.KeyModule.provide(). One shared provider object is handed out by instance().
 */
package com.nordalia.capsule.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class GameVmKeySetProvider implements Factory<Boolean> {
   public static GameVmKeySetProvider instance() {
      return GameVmKeySetProvider.InstanceHolder.INSTANCE;
   }

   @Override
   public Boolean get() {
      return isKeySetEnabled();
   }

   public static boolean isKeySetEnabled() {
      return GameVm_HiltModules.KeyModule.provide();
   }

   /**
    * INSTANCE is created when the holder class first loads, on the first instance() call, so
    * creation is lazy and needs no lock.
    */
   public static final class InstanceHolder {
      public static final GameVmKeySetProvider INSTANCE = new GameVmKeySetProvider();
   }
}
