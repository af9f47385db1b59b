/*
 * Builds UserEventVM instances for Dagger. get takes a HomeRepository from the held provider and
 * passes it via newInstance to the constructor, so every get produces a new view model.
 */
package com.nordalia.userevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.nordalia.reposity.HomeRepository;

@QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class UserEventVMFactory implements dagger.internal.Factory<UserEventVM> {
    public final dagger.internal.Provider<HomeRepository> repositoryProvider;

    public UserEventVMFactory(dagger.internal.Provider<HomeRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public UserEventVM get() {
        return newInstance(this.repositoryProvider.get());
    }

    /**
     * Matches the constructor. newInstance builds a view model from a repository directly, without
     * a provider.
     */
    public static UserEventVMFactory create(dagger.internal.Provider<HomeRepository> provider) {
        return new UserEventVMFactory(provider);
    }

    public static UserEventVM newInstance(HomeRepository homeRepository) {
        return new UserEventVM(homeRepository);
    }
}
