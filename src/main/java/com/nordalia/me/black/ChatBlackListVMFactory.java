/*
 * Builds a new ChatBlackListVM on each get call, taking a MeRepository from the held provider and
 * passing it to the view-model constructor through newInstance.
 */
package com.nordalia.me.black;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.me.di.MeRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatBlackListVMFactory implements Factory<ChatBlackListVM> {

    public final Provider<MeRepository> repositoryProvider;

    public ChatBlackListVMFactory(Provider<MeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatBlackListVMFactory create(Provider<MeRepository> repositoryProvider) {
        return new ChatBlackListVMFactory(repositoryProvider);
    }

    /**
     * Builds the view model straight from a repository the caller already has, so no factory
     * instance or provider is involved.
     */
    public static ChatBlackListVM newInstance(MeRepository repository) {
        return new ChatBlackListVM(repository);
    }

    @Override
    public ChatBlackListVM get() {
        return newInstance(repositoryProvider.get());
    }
}
