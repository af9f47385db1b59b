/*
 * Calls App.Companion.getApp() once, on the first getAppContext call, and returns that cached App
 * afterward; Kotlin's default lazy is synchronized.
 */
package com.nordalia.common;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class AppKt {
    @NotNull
    private static final Lazy appContext$delegate = LazyKt.lazy(() -> App.Companion.getApp());

    @NotNull
    public static final App getAppContext() {
        return (App)appContext$delegate.getValue();
    }
}
