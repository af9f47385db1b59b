package com.nordalia.capsule.ytbvideo;

import S3.e_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.CapsuleRepository;

@e_2
@w_2
@x_2
public final class YtbVideoVMFactory implements S3.h_2<YtbVideoVM> {
    public final t_2<CapsuleRepository> repositoryProvider;
    public final t_2<YtbRequestApiData> requestApiDataProvider;

    /**
     * The argument order is repository then request data, the same as in create() and
     * newInstance().
     */
    public YtbVideoVMFactory(t_2<CapsuleRepository> repositoryProvider, t_2<YtbRequestApiData> requestApiDataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.requestApiDataProvider = requestApiDataProvider;
    }

    public static YtbVideoVMFactory create(t_2<CapsuleRepository> repositoryProvider, t_2<YtbRequestApiData> requestApiDataProvider) {
        return new YtbVideoVMFactory(repositoryProvider, requestApiDataProvider);
    }

    public static YtbVideoVM newInstance(CapsuleRepository capsuleRepository, YtbRequestApiData ytbRequestApiData) {
        return new YtbVideoVM(capsuleRepository, ytbRequestApiData);
    }

    /**
     * A new YtbVideoVM is built on every call. The two providers alone decide whether the
     * repository and request data are shared.
     */
    @Override
    public YtbVideoVM get() {
        return newInstance(this.repositoryProvider.get(), this.requestApiDataProvider.get());
    }
}
