package com.nordalia.moment.di;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

/**
 * Constructor-based provider for MomentRepository. It has no scope name, and each get() builds a
 * new repository.
 */
@e_2
@w_2
@x_2
public final class MomentRepositoryFactory implements h_2<MomentRepository> {
  public final t_2<MomentApi> apiProvider;

  public MomentRepositoryFactory(t_2<MomentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MomentRepository get() {
    return newInstance(apiProvider.get());
  }

  public static MomentRepositoryFactory create(t_2<MomentApi> apiProvider) {
    return new MomentRepositoryFactory(apiProvider);
  }

  public static MomentRepository newInstance(MomentApi api) {
    return new MomentRepository(api);
  }
}
