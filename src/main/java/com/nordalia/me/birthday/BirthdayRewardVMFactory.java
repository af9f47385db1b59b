/*
 * Builds a new BirthdayRewardVM on each get call, taking a MeRepository from the held provider and
 * passing it to the view-model constructor through newInstance.
 */
package com.nordalia.me.birthday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.me.di.MeRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BirthdayRewardVMFactory implements Factory<BirthdayRewardVM> {

    public final Provider<MeRepository> repositoryProvider;

    public BirthdayRewardVMFactory(Provider<MeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static BirthdayRewardVMFactory create(Provider<MeRepository> repositoryProvider) {
        return new BirthdayRewardVMFactory(repositoryProvider);
    }

    /**
     * Builds the view model straight from a repository the caller already holds, so no factory
     * instance is needed.
     */
    public static BirthdayRewardVM newInstance(MeRepository repository) {
        return new BirthdayRewardVM(repository);
    }

    @Override
    public BirthdayRewardVM get() {
        return newInstance(repositoryProvider.get());
    }
}
