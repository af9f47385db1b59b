/*
 * A field-less class whose instances carry only their type, marked stable for Compose.
 */
package com.nordalia.entity;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class SignShowDialogEvent {
    public static final int $stable = 0;
}
