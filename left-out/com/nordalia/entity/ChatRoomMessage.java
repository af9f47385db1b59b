/*
 * Declares the chat room message contract: a non-null id and an integer route, plus type codes -1
 * to 2 kept both on the interface and on its companion.
 */
package com.nordalia.entity;

import org.jetbrains.annotations.NotNull;

public interface ChatRoomMessage {
    int TYPE_UNKNOWN = -1;
    int TYPE_SYSTEM  = 0;
    int TYPE_USER    = 1;
    int TYPE_GIFT    = 2;

    @NotNull
    Companion COMPANION = Companion.$$INSTANCE;

    @NotNull
    String getId();

    int getRoute();

    /**
     * Repeats the four TYPE_* values; the private constructor leaves $$INSTANCE, exposed as
     * COMPANION, as the only instance.
     */
    final class Companion {
        public static final int TYPE_UNKNOWN = -1;
        public static final int TYPE_SYSTEM  = 0;
        public static final int TYPE_USER    = 1;
        public static final int TYPE_GIFT    = 2;
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
