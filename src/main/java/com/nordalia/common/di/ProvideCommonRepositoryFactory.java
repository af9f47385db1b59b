/*
 * Dagger factory for CommonRepository. get() takes a CommomApi from its provider and passes it to
 * the static provideCommonRepository. That method asks NetworkModule to build the repository and
 * passes the result through checkNotNullFromProvides, so a null from the module fails here rather
 * than later.
 */
package com.nordalia.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ProvideCommonRepositoryFactory implements Factory<CommonRepository> {
  public final Provider<CommomApi> apiProvider;

  public ProvideCommonRepositoryFactory(Provider<CommomApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommonRepository get() {
    // A fresh api is pulled from the provider on every get().
    return provideCommonRepository(apiProvider.get());
  }

  public static ProvideCommonRepositoryFactory create(Provider<CommomApi> apiProvider) {
    return new ProvideCommonRepositoryFactory(apiProvider);
  }

  public static CommonRepository provideCommonRepository(CommomApi api) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCommonRepository(api));
  }
}
