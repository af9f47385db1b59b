package com.nordalia.common.di;

import org.jetbrains.annotations.NotNull;

import p3.b_2;

@b_2
@p3.e_2(E3.a_2.class)
public interface CommonRepoEntryPoint {
    @NotNull
    CommonRepository getCommonRepository();
}
