/*
 * Creates TribeRedVM objects from an IMRepository provider. create() stores the provider, and
 * get() fetches a repository from it on each call and passes it to newInstance, which calls the
 * TribeRedVM constructor directly.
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
public final class TribeRedVM_Factory implements Factory<TribeRedVM> {
    private final Provider<IMRepository> repoProvider;

    public TribeRedVM_Factory(Provider<IMRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static TribeRedVM_Factory create(Provider<IMRepository> repoProvider) {
        return new TribeRedVM_Factory(repoProvider);
    }

    public static TribeRedVM newInstance(IMRepository repository) {
        return new TribeRedVM(repository);
    }

    @Override
    public TribeRedVM get() {
        // Each call returns a new TribeRedVM; the provider's binding decides whether repositories
        // are reused.
        return newInstance(this.repoProvider.get());
    }
}
