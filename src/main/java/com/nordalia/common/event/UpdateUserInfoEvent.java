/*
 * Event with no fields, so receivers can act only on its type.
 */
package com.nordalia.common.event;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UpdateUserInfoEvent {
    public static final int $stable = 0;
}
