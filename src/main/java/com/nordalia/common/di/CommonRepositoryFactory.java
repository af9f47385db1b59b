/*
 * Dagger factory that builds CommonRepository from a CommomApi provider. The empty scope metadata
 * marks the binding as unscoped. As a result, each get() asks the provider for the API and returns
 * a new repository.
 */
package com.nordalia.common.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonRepositoryFactory implements Factory<CommonRepository> {
  public final Provider<CommomApi> apiProvider;

  public CommonRepositoryFactory(Provider<CommomApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommonRepository get() {
    return createCommonRepository(apiProvider.get());
  }

  public static CommonRepositoryFactory create(Provider<CommomApi> apiProvider) {
    return new CommonRepositoryFactory(apiProvider);
  }

  /**
   * Static path for callers that already hold the API instance, so no provider is needed.
   */
  public static CommonRepository createCommonRepository(CommomApi api) {
    return new CommonRepository(api);
  }
}
