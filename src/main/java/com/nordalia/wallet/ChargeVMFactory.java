/*
 * Builds ChargeVM objects from a HomeRepository and a GooglePayService. The two providers are kept
 * from construction; each get call asks both for a value, repository first, and passes them to
 * newInstance, which calls the ChargeVM constructor and can also be used directly with values
 * already in hand.
 */
package com.nordalia.wallet;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.HomeRepository;

/**
 * Factory for creating {@link ChargeVM} instances.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChargeVMFactory implements dagger.internal.Factory<ChargeVM> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<GooglePayService> payServiceProvider;

  public ChargeVMFactory(Provider<HomeRepository> homeRepositoryProvider,
                         Provider<GooglePayService> payServiceProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.payServiceProvider = payServiceProvider;
  }

  /**
   * The second parameter's name differs from the field, but it fills payServiceProvider; arguments
   * must stay in constructor order, repository first.
   */
  public static ChargeVMFactory create(Provider<HomeRepository> homeRepositoryProvider,
                                          Provider<GooglePayService> googlePayServiceProvider) {
    return new ChargeVMFactory(homeRepositoryProvider, googlePayServiceProvider);
  }

  public static ChargeVM newInstance(HomeRepository homeRepository,GooglePayService payService) {
    return new ChargeVM(homeRepository,payService);
  }

  @Override
  public ChargeVM get() {
    return newInstance(homeRepositoryProvider.get(), payServiceProvider.get());
  }
}
