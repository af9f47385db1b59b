/*
 * Produces YtbUnlockVM for Dagger from a CapsuleRepository supplied by a provider, with no
 * qualifiers or scope recorded.
 */
package com.nordalia.capsule.ytbvideo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.CapsuleRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YtbUnlockVMFactory implements dagger.internal.Factory<YtbUnlockVM> {
    public final Provider<CapsuleRepository> repositoryProvider;

    public YtbUnlockVMFactory(Provider<CapsuleRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static YtbUnlockVMFactory create(Provider<CapsuleRepository> repositoryProvider) {
        return new YtbUnlockVMFactory(repositoryProvider);
    }

    /**
     * Lets callers build the ViewModel directly from a repository they already hold, without a
     * provider.
     */
    public static YtbUnlockVM newInstance(CapsuleRepository capsuleRepository) {
        return new YtbUnlockVM(capsuleRepository);
    }

    @Override
    public YtbUnlockVM get() {
        // The repository is fetched from the provider on each call, and a new ViewModel is built
        // every time.
        return newInstance(this.repositoryProvider.get());
    }
}
