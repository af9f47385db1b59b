/*
 * Builds ChatSendRedVM instances for Dagger: get asks the held IMRepository provider for a
 * repository and passes it to newInstance, which calls the constructor.
 */
package com.tencent.qcloud.yogo.ui.red;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.tencent.qcloud.yogo.di.IMRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatSendRedVM_Factory implements Factory<ChatSendRedVM> {
  private final Provider<IMRepository> repoProvider;

  public ChatSendRedVM_Factory(Provider<IMRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChatSendRedVM get() {
    // The provider is consulted on every call, not once at construction, so each get yields a new
    // view model.
    return newInstance(repoProvider.get());
  }

  public static ChatSendRedVM_Factory create(Provider<IMRepository> repoProvider) {
    return new ChatSendRedVM_Factory(repoProvider);
  }

  public static ChatSendRedVM newInstance(IMRepository repo) {
    return new ChatSendRedVM(repo);
  }
}
