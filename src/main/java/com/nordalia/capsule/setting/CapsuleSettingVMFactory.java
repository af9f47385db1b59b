package com.nordalia.capsule.setting;

import S3.e_2;
import S3.h_2;
import S3.t_2;
import S3.w_2;
import S3.x_2;

import com.nordalia.reposity.CapsuleRepository;

@e_2
@w_2
@x_2
public final class CapsuleSettingVMFactory implements h_2<CapsuleSettingVM> {
    public final t_2<CapsuleRepository> repositoryProvider;

    public CapsuleSettingVMFactory(t_2<CapsuleRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CapsuleSettingVMFactory create(t_2<CapsuleRepository> repositoryProvider) {
        return new CapsuleSettingVMFactory(repositoryProvider);
    }

    public static CapsuleSettingVM newInstance(CapsuleRepository capsuleRepository) {
        return new CapsuleSettingVM(capsuleRepository);
    }

    @Override
    public CapsuleSettingVM get() {
        return newInstance(this.repositoryProvider.get());
    }
}
