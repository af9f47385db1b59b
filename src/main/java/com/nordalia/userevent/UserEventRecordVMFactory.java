/*
 * Builds UserEventRecordVM instances for Dagger. get asks the held provider for a HomeRepository
 * and hands it to the constructor through newInstance, so each get returns a new view model.
 */
package com.nordalia.userevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.nordalia.reposity.HomeRepository;

@QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class UserEventRecordVMFactory implements dagger.internal.Factory<UserEventRecordVM> {
    public final dagger.internal.Provider<HomeRepository> repositoryProvider;

    public UserEventRecordVMFactory(dagger.internal.Provider<HomeRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public UserEventRecordVM get() {
        return newInstance(this.repositoryProvider.get());
    }

    /**
     * Equivalent to the constructor. newInstance builds a view model straight from a repository
     * without any provider.
     */
    public static UserEventRecordVMFactory create(dagger.internal.Provider<HomeRepository> provider) {
        return new UserEventRecordVMFactory(provider);
    }

    public static UserEventRecordVM newInstance(HomeRepository homeRepository) {
        return new UserEventRecordVM(homeRepository);
    }
}
