package com.nordalia.me.edit;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.me.di.MeRepository;

@e_2
@w_2
@x_2
public final class UserInfoEditVMFactory implements h_2<UserInfoEditVM> {
  public final t_2<MeRepository> repositoryProvider;

  public UserInfoEditVMFactory(t_2<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UserInfoEditVMFactory create( t_2<MeRepository> repositoryProvider) {
    return new UserInfoEditVMFactory(repositoryProvider);
  }

  /**
   * Builds the view model directly from an already obtained repository.
   */
  public static UserInfoEditVM newInstance(MeRepository repository) {
    return new UserInfoEditVM(repository);
  }

  @Override
  public UserInfoEditVM get() {
    // Fetches a repository on every call, so each get() builds a new view model.
    return newInstance(repositoryProvider.get());
  }
}
