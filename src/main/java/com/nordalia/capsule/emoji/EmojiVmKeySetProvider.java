/*
 * Reports EmojiVm's membership in the view-model key set: get() boxes the boolean that
 * EmojiVm_HiltModules.KeyModule.provide() returns. One provider object is shared through
 * instance().
 */
package com.nordalia.capsule.emoji;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EmojiVmKeySetProvider implements Factory<Boolean> {
   public static EmojiVmKeySetProvider instance() {
      return EmojiVmKeySetProvider.InstanceHolder.INSTANCE;
   }

   @Override
   public Boolean get() {
      return isKeySetEnabled();
   }

   public static boolean isKeySetEnabled() {
      return EmojiVm_HiltModules.KeyModule.provide();
   }

   /**
    * The JVM initializes this nested class only when instance() first reads INSTANCE, which gives
    * a lazy singleton without a lock.
    */
   public static final class InstanceHolder {
      public static final EmojiVmKeySetProvider INSTANCE = new EmojiVmKeySetProvider();
   }
}
