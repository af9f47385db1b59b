/*
 * Dagger factory that builds a new MicThemeVM on each get call, pulling a CapsuleRepository from
 * the stored provider every time.
 */
package com.nordalia.capsule.more.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.CapsuleRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MicThemeVMFactory implements Factory<MicThemeVM> {
    public final Provider<CapsuleRepository> repositoryProvider;

    public MicThemeVMFactory(Provider<CapsuleRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MicThemeVM get() {
        // The repository is fetched on each call rather than at construction, so the provider's
        // own scoping decides whether view models share one repository.
        return newInstance(repositoryProvider.get());
    }

    public static MicThemeVMFactory create(Provider<CapsuleRepository> repositoryProvider) {
        return new MicThemeVMFactory(repositoryProvider);
    }

    /**
     * Static entry point that lets generated code construct the view model directly from an
     * already resolved repository.
     */
    public static MicThemeVM newInstance(CapsuleRepository repository) {
        return new MicThemeVM(repository);
    }
}
