/*
 * Builds UserInfoEditVM instances from a MeRepository provider. get() pulls a repository from the
 * provider on each call and passes it to newInstance, which calls the view model constructor.
 */
package com.nordalia.me.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.me.di.MeRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserInfoEditVMFactory implements Factory<UserInfoEditVM> {
  public final Provider<MeRepository> repositoryProvider;

  public UserInfoEditVMFactory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UserInfoEditVMFactory create( Provider<MeRepository> repositoryProvider) {
    return new UserInfoEditVMFactory(repositoryProvider);
  }

  public static UserInfoEditVM newInstance(MeRepository repository) {
    return new UserInfoEditVM(repository);
  }

  @Override
  public UserInfoEditVM get() {
    // Each call makes a new view model; whether the repository is shared between them depends on
    // the provider.
    return newInstance(repositoryProvider.get());
  }
}
