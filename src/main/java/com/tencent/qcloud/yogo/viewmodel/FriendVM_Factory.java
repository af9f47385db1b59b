/*
 * Creates FriendVM instances. create() stores an IMRepository provider, and get() takes a
 * repository from it on each call and passes it to newInstance, which calls the FriendVM
 * constructor directly.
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
public final class FriendVM_Factory implements Factory<FriendVM> {
    private final Provider<IMRepository> repoProvider;

    public FriendVM_Factory(Provider<IMRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static FriendVM_Factory create(Provider<IMRepository> repoProvider) {
        return new FriendVM_Factory(repoProvider);
    }

    public static FriendVM newInstance(IMRepository repository) {
        return new FriendVM(repository);
    }

    @Override
    public FriendVM get() {
        // Produces a new FriendVM on every call; repository sharing is decided by the provider's
        // binding.
        return newInstance(this.repoProvider.get());
    }
}
