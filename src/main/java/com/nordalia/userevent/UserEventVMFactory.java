package com.nordalia.userevent;

import S3.e_2;
import S3.w_2;

import com.nordalia.reposity.HomeRepository;

@w_2
@S3.x_2
@e_2
public final class UserEventVMFactory implements S3.h_2<UserEventVM> {
    public final S3.t_2<HomeRepository> repositoryProvider;

    public UserEventVMFactory(S3.t_2<HomeRepository> provider) {
        this.repositoryProvider = provider;
    }

    /**
     * Asks the provider on every call, so each get builds a new view model.
     */
    @Override
    public UserEventVM get() {
        return newInstance(this.repositoryProvider.get());
    }

    public static UserEventVMFactory create(S3.t_2<HomeRepository> provider) {
        return new UserEventVMFactory(provider);
    }

    /**
     * Static so a view model can be built without a provider.
     */
    public static UserEventVM newInstance(HomeRepository homeRepository) {
        return new UserEventVM(homeRepository);
    }
}
