/*
 * Dagger factory that constructs a fresh AddHotMusicVM each time get is called, resolving its
 * CapsuleRepository through the provider given at construction.
 */
package com.nordalia.capsule.music;

import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.CapsuleRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddHotMusicVMFactory implements dagger.internal.Factory<AddHotMusicVM> {
    public final Provider<CapsuleRepository> repositoryProvider;

    public AddHotMusicVMFactory(Provider<CapsuleRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddHotMusicVM get() {
        // Resolving the repository here, per call, leaves sharing of repository instances to
        // whatever scope the provider applies.
        return newInstance(repositoryProvider.get());
    }

    public static AddHotMusicVMFactory create(Provider<CapsuleRepository> repositoryProvider) {
        return new AddHotMusicVMFactory(repositoryProvider);
    }

    /**
     * Static constructor path used when a repository is already in hand, bypassing the stored
     * provider entirely.
     */
    public static AddHotMusicVM newInstance(CapsuleRepository repository) {
        return new AddHotMusicVM(repository);
    }
}
