/*
 * Builds UserInfoDialogVM objects for Dagger from three repositories: home, capsule and common.
 * The factory keeps one provider per repository, and get() pulls a fresh value from each and
 * passes all three to newInstance. create() wires the factory from the providers, while
 * newInstance builds directly from repositories the caller already holds.
 */
package com.nordalia.capsule.userDialog;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

import com.nordalia.common.di.CommonRepository;
import com.nordalia.reposity.CapsuleRepository;
import com.nordalia.reposity.HomeRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInfoDialogVMFactory implements Factory<UserInfoDialogVM> {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<CapsuleRepository> capsuleRepositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public UserInfoDialogVMFactory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<CapsuleRepository> capsuleRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.capsuleRepositoryProvider = capsuleRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UserInfoDialogVM get() {
    // The providers are read in the constructor's parameter order: home, then capsule, then
    // common. Each is asked again on every call, so sharing depends on each provider's scope.
    return newInstance(homeRepositoryProvider.get(), capsuleRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static UserInfoDialogVMFactory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CapsuleRepository> capsuleRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UserInfoDialogVMFactory(homeRepositoryProvider, capsuleRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * This path skips the providers entirely, so the caller decides which repository instances the
   * view model receives.
   */
  public static UserInfoDialogVM newInstance(HomeRepository homeRepository,
      CapsuleRepository capsuleRepository, CommonRepository commonRepository) {
    return new UserInfoDialogVM(homeRepository, capsuleRepository, commonRepository);
  }
}
