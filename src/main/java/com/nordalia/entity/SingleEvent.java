/*
 * Wraps one value so it is consumed at most once: the first getContentIfNotHandled call returns it
 * and sets the flag, and later calls get null.
 */
package com.nordalia.entity;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class SingleEvent<T> {
    public static final int $stable = 8;

    private final T content;
    private boolean hasBeenHandled;

    public SingleEvent(T t) {
        this.content = t;
    }

    /**
     * A null content also yields null here, so a caller can't tell it from an already handled
     * event.
     */
    @Nullable
    public final T getContentIfNotHandled() {
        if (this.hasBeenHandled) {
            return null;
        }
        this.hasBeenHandled = true;
        return this.content;
    }

    public final boolean getHasBeenHandled() {
        return this.hasBeenHandled;
    }

    public final T peekContent() {
        return this.content;
    }
}
