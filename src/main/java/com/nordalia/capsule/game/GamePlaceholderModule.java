/*
 * An empty final class: it declares no fields, methods or annotations.
 */
package com.nordalia.capsule.game;

public final class GamePlaceholderModule {
}
