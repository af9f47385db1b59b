package com.nordalia.capsule.music;

import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.CapsuleRepository;

@S3.e_2
@w_2
@x_2
public final class AddHotMusicVMFactory implements S3.h_2<AddHotMusicVM> {
    public final t_2<CapsuleRepository> repositoryProvider;

    public AddHotMusicVMFactory(t_2<CapsuleRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddHotMusicVM get() {
        // The repository is read from its provider on every get(), and each call builds a new
        // AddHotMusicVM.
        return newInstance(repositoryProvider.get());
    }

    public static AddHotMusicVMFactory create(t_2<CapsuleRepository> repositoryProvider) {
        return new AddHotMusicVMFactory(repositoryProvider);
    }

    /**
     * Builds directly from a repository already in hand, with no provider involved.
     */
    public static AddHotMusicVM newInstance(CapsuleRepository repository) {
        return new AddHotMusicVM(repository);
    }
}
