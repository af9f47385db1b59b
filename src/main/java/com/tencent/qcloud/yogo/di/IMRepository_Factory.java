/*
 * Dagger factory that builds IMRepository straight from its constructor, with no scope recorded.
 * It is a second route beside the module's provider; which one is used depends on the bindings the
 * component declares.
 */
package com.tencent.qcloud.yogo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IMRepository_Factory implements Factory<IMRepository> {
  private final Provider<IMApi> apiProvider;

  public IMRepository_Factory(Provider<IMApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IMRepository get() {
    return newInstance(apiProvider.get());
  }

  public static IMRepository_Factory create(Provider<IMApi> apiProvider) {
    return new IMRepository_Factory(apiProvider);
  }

  public static IMRepository newInstance(IMApi api) {
    return new IMRepository(api);
  }
}
