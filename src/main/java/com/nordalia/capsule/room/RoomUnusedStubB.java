/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.nordalia.capsule.room;

public final class RoomUnusedStubB {}
