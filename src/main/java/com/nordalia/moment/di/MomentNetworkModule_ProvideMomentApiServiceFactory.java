/*
 * Dagger factory that turns a Retrofit instance into MomentApi by passing it to the module's
 * provideMomentApiService and null-checking the result.
 */
package com.nordalia.moment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Builds MomentApi from Retrofit through MomentNetworkModule under the Singleton scope name. The
 * Retrofit provider is read on every get(), and nothing is cached in this class.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MomentNetworkModule_ProvideMomentApiServiceFactory implements Factory<MomentApi> {
  public final MomentNetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public MomentNetworkModule_ProvideMomentApiServiceFactory(MomentNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MomentApi get() {
    return provideMomentApiService(module, retrofitProvider.get());
  }

  /**
   * create is the static entry point that generated components use; it only wraps the two
   * arguments and does not call the module.
   */
  public static MomentNetworkModule_ProvideMomentApiServiceFactory create(MomentNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MomentNetworkModule_ProvideMomentApiServiceFactory(module, retrofitProvider);
  }

  public static MomentApi provideMomentApiService(MomentNetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, because the binding is
    // not marked nullable, so the failure shows at injection time rather than later at a call
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideMomentApiService(retrofit));
  }
}
