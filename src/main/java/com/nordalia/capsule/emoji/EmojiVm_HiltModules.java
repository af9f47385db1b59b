/*
 * Hooks EmojiVm into Hilt. A binding in the view model component puts it in the class-keyed map,
 * and a provider in the activity-retained component adds its class to the key set.
 */
package com.nordalia.capsule.emoji;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
   topLevelClass = EmojiVm.class
)
public final class EmojiVm_HiltModules {
   /**
    * Abstract module, since its only member is a bodiless binding.
    */
   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      @Binds
      @IntoMap
      @HiltViewModelMap
      @LazyClassKey(EmojiVm.class)
      public abstract ViewModel bindViewModel(EmojiVm vm);
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @HiltViewModelMap.KeySet
      @Provides
      @IntoMap
      @LazyClassKey(EmojiVm.class)
      public static boolean provide() {
         // Returning true simply registers the key.
         return true;
      }
   }
}
