package com.nordalia.capsule.ytbvideo;

import S3.e_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.CapsuleRepository;

@e_2
@w_2
@x_2
public final class YtbUnlockVMFactory implements S3.h_2<YtbUnlockVM> {
    public final t_2<CapsuleRepository> repositoryProvider;

    public YtbUnlockVMFactory(t_2<CapsuleRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static YtbUnlockVMFactory create(t_2<CapsuleRepository> repositoryProvider) {
        return new YtbUnlockVMFactory(repositoryProvider);
    }

    public static YtbUnlockVM newInstance(CapsuleRepository capsuleRepository) {
        return new YtbUnlockVM(capsuleRepository);
    }

    /**
     * A new YtbUnlockVM is built on every call. Only the repository provider decides whether the
     * repository instance is shared.
     */
    @Override
    public YtbUnlockVM get() {
        return newInstance(this.repositoryProvider.get());
    }
}
