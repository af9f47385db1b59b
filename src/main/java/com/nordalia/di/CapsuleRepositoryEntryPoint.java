/*
 * Hilt entry point that lets code outside field injection fetch CapsuleRepository from the
 * singleton component.
 */
package com.nordalia.di;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface CapsuleRepositoryEntryPoint {
    @org.jetbrains.annotations.NotNull
    public abstract com.nordalia.reposity.CapsuleRepository getCapsuleRepository();
}
