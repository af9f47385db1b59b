/*
 * Registers SearchVM with Hilt's view model lookup. KeyModule adds its class key to the
 * activity-retained key set. BindsModule maps the same key to the SearchVM instance built in the
 * ViewModelComponent.
 */
package com.nordalia.search;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SearchVM.class)
public final class SearchVM_HiltModules {
      @dagger.Module
      @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
      public static final class KeyModule {
        @dagger.multibindings.IntoMap
        @LazyClassKey(SearchVM.class)
        @dagger.Provides
        @HiltViewModelMap.KeySet
        public static boolean provide() {
          // Always true. The value is not used; this binding only adds SearchVM to the
          // HiltViewModelMap key set.
          return true;
        }
      }

      @dagger.Module
      @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
      public abstract static class BindsModule {
        /**
         * This key must match the LazyClassKey in KeyModule, because the key set and the map entry
         * are joined by that class key.
         */
        @dagger.multibindings.IntoMap
        @LazyClassKey(SearchVM.class)
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(SearchVM target);
      }
    }
