/*
 * Builds TribeVM from an IMRepository provider. create() wraps the provider, and get() obtains a
 * repository from it on each call and passes it to newInstance, which invokes the TribeVM
 * constructor.
 */
package com.tencent.qcloud.yogo.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import com.tencent.qcloud.yogo.di.IMRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TribeVM_Factory implements Factory<TribeVM> {
    private final Provider<IMRepository> repoProvider;

    public TribeVM_Factory(Provider<IMRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static TribeVM_Factory create(Provider<IMRepository> repoProvider) {
        return new TribeVM_Factory(repoProvider);
    }

    public static TribeVM newInstance(IMRepository repository) {
        return new TribeVM(repository);
    }

    @Override
    public TribeVM get() {
        // Returns a new TribeVM each time; repository reuse depends on how the provider is bound.
        return newInstance(this.repoProvider.get());
    }
}
