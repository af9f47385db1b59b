/*
 * Provides, as a Dagger factory, the boolean returned by
 * MainRankVM_HiltModules.KeyModule.provide(), under the Hilt ViewModel key-set qualifier. get()
 * and the static provideKeySetEnabled() return the same value.
 */
package com.nordalia.rank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainRankKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetEnabled();
  }

  public static MainRankKeySetProvider getInstance() {
    return MainRankKeySetHolder.INSTANCE;
  }

  public static boolean provideKeySetEnabled() {
    return MainRankVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only on the first getInstance() call. The single instance is therefore
   * created lazily, once, and under the JVM's class-initialization lock.
   */
  public static final class MainRankKeySetHolder {
    public static final MainRankKeySetProvider INSTANCE = new MainRankKeySetProvider();
  }
}
