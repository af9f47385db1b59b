package com.nordalia.di;

/**
 * Exposes the CapsuleRepository binding to code that receives no field injection.
 */
@p3.b_2
@p3.e_2(E3.a_2.class)
public interface CapsuleRepositoryEntryPoint {
    /**
     * Annotated never null, so callers need no null check.
     */
    @org.jetbrains.annotations.NotNull
    public abstract com.nordalia.reposity.CapsuleRepository getCapsuleRepository();
}
