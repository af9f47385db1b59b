/*
 * Provides one static method that takes no arguments and returns without doing anything.
 */
package com.nordalia.capsule.room;

public final class CapsuleRoomStubs {
    public static void doNothing() {
    }
}
