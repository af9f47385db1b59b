/*
 * Dagger factory for CountryRoomVm: get() takes a HomeRepository from the provider on each call
 * and passes it to newInstance, so each call returns a new view model.
 */
package com.nordalia.home.countryRoom;

import com.nordalia.reposity.HomeRepository;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class CountryRoomVmFactory implements dagger.internal.Factory<CountryRoomVm>  {
  /**
   * Read on each get(); the provider alone decides whether the repository is shared or new.
   */
  public final dagger.internal.Provider<HomeRepository> homeRepositoryProvider;

  public CountryRoomVmFactory(dagger.internal.Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public CountryRoomVm get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static CountryRoomVmFactory create(dagger.internal.Provider<HomeRepository> homeRepositoryProvider) {
    return new CountryRoomVmFactory(homeRepositoryProvider);
  }

  public static CountryRoomVm newInstance(HomeRepository homeRepository) {
    return new CountryRoomVm(homeRepository);
  }
}
