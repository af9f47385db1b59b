package com.nordalia.capsule.more.theme;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.CapsuleRepository;

@e_2
@w_2
@x_2
public final class MicThemeVMFactory implements h_2<MicThemeVM> {
    public final t_2<CapsuleRepository> repositoryProvider;

    public MicThemeVMFactory(t_2<CapsuleRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public MicThemeVM get() {
        // The repository is read from its provider on every get(), and each call builds a new
        // MicThemeVM.
        return newInstance(repositoryProvider.get());
    }

    public static MicThemeVMFactory create(t_2<CapsuleRepository> repositoryProvider) {
        return new MicThemeVMFactory(repositoryProvider);
    }

    /**
     * Builds directly from a repository already in hand, with no provider involved.
     */
    public static MicThemeVM newInstance(CapsuleRepository repository) {
        return new MicThemeVM(repository);
    }
}
