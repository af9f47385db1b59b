/*
 * Makes EditDescVm creatable by Hilt's view model factory: it is bound into the class-keyed view
 * model map, and its class is added to the activity-retained key set.
 */
package com.nordalia.capsule.eidtDesc;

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
   topLevelClass = EditDescVm.class
)
public final class EditDescVm_HiltModules {
   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      // Abstract binding with no body; Dagger supplies the EditDescVm itself as the ViewModel.
      @Binds
      @IntoMap
      @HiltViewModelMap
      @LazyClassKey(EditDescVm.class)
      public abstract ViewModel bindViewModel(EditDescVm vm);
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      // The value carries no data; only the key's presence matters.
      @HiltViewModelMap.KeySet
      @Provides
      @IntoMap
      @LazyClassKey(EditDescVm.class)
      public static boolean provide() {
         return true;
      }
   }
}
