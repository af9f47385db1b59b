/*
 * Empty final class with no fields or methods.
 */
package com.nordalia.common.ext;

public final class ExtensionPlaceholder {
}
