/*
 * Builds ChatVM from an IMRepository provider. create() wraps the provider, and get() asks that
 * provider for a repository on every call before handing it to the constructor through
 * newInstance.
 */
package com.tencent.qcloud.yogo.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import com.tencent.qcloud.yogo.di.IMRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatVM_Factory implements Factory<ChatVM> {
    private final Provider<IMRepository> repoProvider;

    public ChatVM_Factory(Provider<IMRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static ChatVM_Factory create(Provider<IMRepository> repoProvider) {
        return new ChatVM_Factory(repoProvider);
    }

    public static ChatVM newInstance(IMRepository repository) {
        return new ChatVM(repository);
    }

    @Override
    public ChatVM get() {
        // Each call makes a new ChatVM; whether the repository is shared depends on the provider's
        // binding.
        return newInstance(this.repoProvider.get());
    }
}
