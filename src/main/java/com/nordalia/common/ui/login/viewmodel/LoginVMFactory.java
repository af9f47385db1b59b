/*
 * Builds LoginVM instances for Dagger from two repository providers. get fetches a HomeRepository
 * and a CommonRepository and passes them to newInstance, which calls the constructor. create is
 * the static way to build the factory itself.
 */
package com.nordalia.common.ui.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.common.di.CommonRepository;
import com.nordalia.reposity.HomeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginVMFactory implements Factory<LoginVM> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public LoginVMFactory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public LoginVM get() {
    // Both providers are queried on every call, in constructor-parameter order, so each LoginVM
    // receives whatever those providers return at that moment.
    return newInstance(homeRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static LoginVMFactory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new LoginVMFactory(homeRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Static, so callers that already hold both repositories can build a LoginVM without a factory
   * instance.
   */
  public static LoginVM newInstance(HomeRepository homeRepository,
      CommonRepository commonRepository) {
    return new LoginVM(homeRepository, commonRepository);
  }
}
