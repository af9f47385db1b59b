/*
 * Builds UserInfoVM instances for Dagger from two stored providers. get() pulls a MeRepository and
 * a CommonRepository on each call and passes them, in that order, to the static provide(), which
 * calls the UserInfoVM constructor. create() builds the factory from the same two providers.
 */
package com.nordalia.me.user;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.common.di.CommonRepository;
import com.nordalia.me.di.MeRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserInfoVMFactory implements dagger.internal.Factory<UserInfoVM> {
  public final Provider<MeRepository> repositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public UserInfoVMFactory(Provider<MeRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public UserInfoVM get() {
    // Both providers are read on every get() call, so each view model gets whatever instances the
    // providers return at that moment.
    return provide(repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static UserInfoVMFactory create(Provider<MeRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new UserInfoVMFactory(repositoryProvider, commonRepositoryProvider);
  }

  public static UserInfoVM provide(MeRepository repository, CommonRepository commonRepository) {
    return new UserInfoVM(repository, commonRepository);
  }
}
