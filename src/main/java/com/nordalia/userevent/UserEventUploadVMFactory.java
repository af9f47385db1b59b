/*
 * Builds UserEventUploadVM instances for Dagger. get draws a HomeRepository from the held provider
 * and passes it through newInstance to the constructor, giving a new view model on each get.
 */
package com.nordalia.userevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.nordalia.reposity.HomeRepository;

@QualifierMetadata
@dagger.internal.ScopeMetadata
@DaggerGenerated
public final class UserEventUploadVMFactory implements dagger.internal.Factory<UserEventUploadVM> {
    public final dagger.internal.Provider<HomeRepository> repositoryProvider;

    public UserEventUploadVMFactory(dagger.internal.Provider<HomeRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public UserEventUploadVM get() {
        return newInstance(this.repositoryProvider.get());
    }

    /**
     * Same as calling the constructor. newInstance is the provider-free path when a repository is
     * already available.
     */
    public static UserEventUploadVMFactory create(dagger.internal.Provider<HomeRepository> provider) {
        return new UserEventUploadVMFactory(provider);
    }

    public static UserEventUploadVM newInstance(HomeRepository homeRepository) {
        return new UserEventUploadVM(homeRepository);
    }
}
