package com.nordalia.me.black;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChatBlackListVM.class
)
public final class ChatBlackListVM_HiltModules {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @dagger.multibindings.IntoMap
    @HiltViewModelMap.KeySet
    @dagger.multibindings.LazyClassKey(ChatBlackListVM.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @HiltViewModelMap
    @dagger.multibindings.LazyClassKey(ChatBlackListVM.class)
    public abstract ViewModel bindViewModel(ChatBlackListVM viewModel);
  }
}
