/*
 * Builds CapsuleSettingVM instances for the dependency graph: get pulls a CapsuleRepository from
 * the stored provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.nordalia.capsule.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.nordalia.reposity.CapsuleRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CapsuleSettingVMFactory implements Factory<CapsuleSettingVM> {
    public final Provider<CapsuleRepository> repositoryProvider;

    public CapsuleSettingVMFactory(Provider<CapsuleRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CapsuleSettingVMFactory create(Provider<CapsuleRepository> repositoryProvider) {
        return new CapsuleSettingVMFactory(repositoryProvider);
    }

    /**
     * Usable without any provider, for example when a repository is already at hand; every call
     * creates a separate view model.
     */
    public static CapsuleSettingVM newInstance(CapsuleRepository capsuleRepository) {
        return new CapsuleSettingVM(capsuleRepository);
    }

    @Override
    public CapsuleSettingVM get() {
        // The provider is asked again on each call and nothing is kept, so two calls to get return
        // two distinct CapsuleSettingVM objects.
        return newInstance(this.repositoryProvider.get());
    }
}
