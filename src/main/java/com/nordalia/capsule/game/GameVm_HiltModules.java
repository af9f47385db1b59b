/*
 * Registers GameVm with Hilt's view model support through two modules that share one class key.
 * BindsModule puts the injected GameVm into the map each ViewModelComponent builds. KeyModule adds
 * the same key to the set held for the activity-retained scope.
 */
package com.nordalia.capsule.game;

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
   topLevelClass = GameVm.class
)
public final class GameVm_HiltModules {
   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      @Binds
      @IntoMap
      @HiltViewModelMap
      @LazyClassKey(GameVm.class)
      public abstract ViewModel bindViewModel(GameVm vm);
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @HiltViewModelMap.KeySet
      @Provides
      @IntoMap
      @LazyClassKey(GameVm.class)
      public static boolean provide() {
         // The entry's key is what counts; the value is always true.
         return true;
      }
   }
}
