package com.nordalia.userevent;

import S3.e_2;
import S3.w_2;

import com.nordalia.reposity.HomeRepository;

@w_2
@S3.x_2
@e_2
public final class UserEventRecordVMFactory implements S3.h_2<UserEventRecordVM> {
    public final S3.t_2<HomeRepository> repositoryProvider;

    public UserEventRecordVMFactory(S3.t_2<HomeRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Asks the provider on every call, so each get builds a new view model.
     */
    @Override
    public UserEventRecordVM get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static UserEventRecordVMFactory create(S3.t_2<HomeRepository> provider) {
        return new UserEventRecordVMFactory(provider);
    }

    /**
     * Static so a view model can be built without a provider.
     */
    public static UserEventRecordVM newInstance(HomeRepository homeRepository) {
        return new UserEventRecordVM(homeRepository);
    }
}
