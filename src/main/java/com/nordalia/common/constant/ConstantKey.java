/*
 * Singleton holder of two string keys whose values equal their constant names.
 */
package com.nordalia.common.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class ConstantKey {
    public static final int $stable = 0;
    @NotNull
    public static final ConstantKey INSTANCE;
    @NotNull
    public static final String EMOJI_SOURCE_TYPE = "EMOJI_SOURCE_TYPE";
    @NotNull
    public static final String EMOJI_CHATNO = "EMOJI_CHATNO";

    /**
     * Private; the static block creates the only instance, exposed as INSTANCE.
     */
    private ConstantKey() {
    }

    static {
        ConstantKey instance = new ConstantKey();
        INSTANCE = instance;
    }
}
