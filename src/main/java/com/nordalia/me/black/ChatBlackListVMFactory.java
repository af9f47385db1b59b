package com.nordalia.me.black;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.me.di.MeRepository;

@e_2
@w_2
@x_2
public final class ChatBlackListVMFactory implements h_2<ChatBlackListVM> {

    public final t_2<MeRepository> repositoryProvider;

    public ChatBlackListVMFactory(t_2<MeRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ChatBlackListVMFactory create(t_2<MeRepository> repositoryProvider) {
        return new ChatBlackListVMFactory(repositoryProvider);
    }

    public static ChatBlackListVM newInstance(MeRepository repository) {
        return new ChatBlackListVM(repository);
    }

    @Override
    public ChatBlackListVM get() {
        return newInstance(repositoryProvider.get());
    }
}
