package com.nordalia.home.countryRoom;

import com.nordalia.reposity.HomeRepository;

@S3.e_2
@S3.w_2
@S3.x_2
public final class CountryRoomVmFactory implements S3.h_2<CountryRoomVm>  {
  public final S3.t_2<HomeRepository> homeRepositoryProvider;

  public CountryRoomVmFactory(S3.t_2<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public CountryRoomVm get() {
    // Reads the provider on every call, so each get() builds a new view model.
    return newInstance(homeRepositoryProvider.get());
  }

  public static CountryRoomVmFactory create(S3.t_2<HomeRepository> homeRepositoryProvider) {
    return new CountryRoomVmFactory(homeRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository, without a provider.
   */
  public static CountryRoomVm newInstance(HomeRepository homeRepository) {
    return new CountryRoomVm(homeRepository);
  }
}
