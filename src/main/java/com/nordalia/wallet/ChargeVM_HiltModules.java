/*
 * Lets Hilt create ChargeVM by its class: BindsModule, in the view model component, maps the
 * ChargeVM class key to the instance Dagger builds, and KeyModule, in the activity-retained
 * component, adds the same key to the set of known view model keys.
 */
package com.nordalia.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Provides;

/**
 * The Hilt module used for {@link ChargeVM}.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChargeVM.class
)
public final class ChargeVM_HiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(
        ChargeVM.class
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @dagger.Binds
    public abstract ViewModel bindViewModel(ChargeVM viewmodel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(
        ChargeVM.class
    )
    @Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant; the class key is what this entry adds.
      return true;
    }
  }
}
