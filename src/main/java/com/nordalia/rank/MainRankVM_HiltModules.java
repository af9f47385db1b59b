/*
 * Registers MainRankVM with Hilt's view model lookup. KeyModule adds its class key to the key set
 * in the activity-retained component. BindsModule maps the same key to the MainRankVM instance
 * built in the ViewModelComponent.
 */
package com.nordalia.rank;

import androidx.lifecycle.ViewModel;

import dagger.Provides;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainRankVM.class)
public final class MainRankVM_HiltModules {
      @dagger.Module
      @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
      public static final class KeyModule {
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(MainRankVM.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provide() {
          // Always true. The value is not used; this binding only adds MainRankVM to the
          // HiltViewModelMap key set.
          return true;
        }
      }

      @dagger.Module
      @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
      public abstract static class BindsModule {
        /**
         * This key must match the LazyClassKey in KeyModule, because the key set and the view
         * model map are joined by that class key.
         */
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(MainRankVM.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MainRankVM target);
      }
    }
