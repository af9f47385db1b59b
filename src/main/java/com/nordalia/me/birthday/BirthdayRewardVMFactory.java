package com.nordalia.me.birthday;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.me.di.MeRepository;

@e_2
@w_2
@x_2
public final class BirthdayRewardVMFactory implements h_2<BirthdayRewardVM> {

    public final t_2<MeRepository> repositoryProvider;

    public BirthdayRewardVMFactory(t_2<MeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static BirthdayRewardVMFactory create(t_2<MeRepository> repositoryProvider) {
        return new BirthdayRewardVMFactory(repositoryProvider);
    }

    public static BirthdayRewardVM newInstance(MeRepository repository) {
        return new BirthdayRewardVM(repository);
    }

    @Override
    public BirthdayRewardVM get() {
        return newInstance(repositoryProvider.get());
    }
}
