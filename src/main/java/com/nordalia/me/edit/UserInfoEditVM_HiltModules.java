package com.nordalia.me.edit;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UserInfoEditVM.class
)
public final class UserInfoEditVM_HiltModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @IntoMap
    @LazyClassKey(UserInfoEditVM.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry is keyed by UserInfoEditVM; the returned value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @LazyClassKey(UserInfoEditVM.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserInfoEditVM vm);
  }
}
