package com.nordalia.di;

/**
 * Despite the interface name, this exposes the WalletManager binding.
 */
@p3.b_2
@p3.e_2(E3.a_2.class)
public interface WallEntryPoint {
    /**
     * Annotated never null, so callers need no null check.
     */
    @org.jetbrains.annotations.NotNull
    public abstract com.nordalia.common.manager.WalletManager getWalletManager();
}
