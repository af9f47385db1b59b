package com.nordalia.me.level;

import androidx.lifecycle.ViewModel;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LevelInfoVm.class
)
public final class LevelInfoVm_HiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(LevelInfoVm.class)
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindLevelInfoVm(LevelInfoVm viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(LevelInfoVm.class)
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
