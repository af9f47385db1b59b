/*
 * Dagger factory that supplies IMRepository by passing an IMApi from its provider to
 * IMNetworkModule.provideIMRepository. Like the API factory, it builds anew on each get(), leaving
 * singleton caching to the component.
 */
package com.tencent.qcloud.yogo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IMNetworkModule_ProvideIMRepositoryFactory implements Factory<IMRepository> {
  private final IMNetworkModule module;

  private final Provider<IMApi> apiProvider;

  public IMNetworkModule_ProvideIMRepositoryFactory(IMNetworkModule module,
      Provider<IMApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IMRepository get() {
    return provideIMRepository(module, apiProvider.get());
  }

  public static IMNetworkModule_ProvideIMRepositoryFactory create(IMNetworkModule module,
      Provider<IMApi> apiProvider) {
    return new IMNetworkModule_ProvideIMRepositoryFactory(module, apiProvider);
  }

  public static IMRepository provideIMRepository(IMNetworkModule instance, IMApi api) {
    // A null from the module method is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIMRepository(api));
  }
}
