/*
 * Lets code outside Hilt injection fetch the singleton component's CommonRepository binding.
 */
package com.nordalia.common.di;

import org.jetbrains.annotations.NotNull;

import dagger.hilt.EntryPoint;

@EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface CommonRepoEntryPoint {
    @NotNull
    CommonRepository getCommonRepository();
}
