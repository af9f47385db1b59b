/*
 * Hilt entry point that lets code outside field injection fetch WalletManager from the singleton
 * component.
 */
package com.nordalia.di;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface WallEntryPoint {
    @org.jetbrains.annotations.NotNull
    public abstract com.nordalia.common.manager.WalletManager getWalletManager();
}
