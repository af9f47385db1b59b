package com.nordalia.me.follow;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FFVViewModel.class
)
public final class FFVViewModel_HiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(FFVViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry is keyed by FFVViewModel; the returned value is a constant true.
      return true;
    }
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(FFVViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FFVViewModel vm);
  }
}
