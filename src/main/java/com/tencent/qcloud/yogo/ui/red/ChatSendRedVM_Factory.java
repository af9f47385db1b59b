package com.tencent.qcloud.yogo.ui.red;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.tencent.qcloud.yogo.di.IMRepository;

@e_2
@w_2
@x_2
public final class ChatSendRedVM_Factory implements h_2<ChatSendRedVM> {
  private final t_2<IMRepository> repoProvider;

  public ChatSendRedVM_Factory(t_2<IMRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChatSendRedVM get() {
    return newInstance(repoProvider.get());
  }

  public static ChatSendRedVM_Factory create(t_2<IMRepository> repoProvider) {
    return new ChatSendRedVM_Factory(repoProvider);
  }

  /**
   * Static, so an IMRepository is enough to build the view model without a factory.
   */
  public static ChatSendRedVM newInstance(IMRepository repo) {
    return new ChatSendRedVM(repo);
  }
}
