/*
 * Builds UserEventDetailVM instances for Dagger. get pulls a HomeRepository from the held provider
 * and passes it through newInstance to the constructor, so every get yields a new view model.
 */
package com.nordalia.userevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.nordalia.reposity.HomeRepository;

@QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class UserEventDetailVMFactory implements dagger.internal.Factory<UserEventDetailVM> {
    public final dagger.internal.Provider<HomeRepository> repositoryProvider;

    public UserEventDetailVMFactory(dagger.internal.Provider<HomeRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public UserEventDetailVM get() {
        return newInstance(this.repositoryProvider.get());
    }

    /**
     * Same as the constructor. newInstance skips the provider when a repository is already at
     * hand.
     */
    public static UserEventDetailVMFactory create(dagger.internal.Provider<HomeRepository> provider) {
        return new UserEventDetailVMFactory(provider);
    }

    public static UserEventDetailVM newInstance(HomeRepository homeRepository) {
        return new UserEventDetailVM(homeRepository);
    }
}
