/*
 * Produces YtbVideoVM for Dagger from a CapsuleRepository and a YtbRequestApiData, each held
 * behind a provider, with no qualifiers or scope recorded.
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
public final class YtbVideoVMFactory implements dagger.internal.Factory<YtbVideoVM> {
    public final Provider<CapsuleRepository> repositoryProvider;
    public final Provider<YtbRequestApiData> requestApiDataProvider;

    /**
     * The repository provider comes first and the request-data provider second, and create and
     * newInstance keep that order.
     */
    public YtbVideoVMFactory(Provider<CapsuleRepository> repositoryProvider, Provider<YtbRequestApiData> requestApiDataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.requestApiDataProvider = requestApiDataProvider;
    }

    public static YtbVideoVMFactory create(Provider<CapsuleRepository> repositoryProvider, Provider<YtbRequestApiData> requestApiDataProvider) {
        return new YtbVideoVMFactory(repositoryProvider, requestApiDataProvider);
    }

    /**
     * Builds the ViewModel directly from values the caller already holds, without going through
     * providers.
     */
    public static YtbVideoVM newInstance(CapsuleRepository capsuleRepository, YtbRequestApiData ytbRequestApiData) {
        return new YtbVideoVM(capsuleRepository, ytbRequestApiData);
    }

    @Override
    public YtbVideoVM get() {
        // Both providers are asked on each call, and every call builds a new ViewModel.
        return newInstance(this.repositoryProvider.get(), this.requestApiDataProvider.get());
    }
}
