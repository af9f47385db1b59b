/*
 * Empty final class with no members.
 */
package com.nordalia.common.base;

public final class BaseViewModelKt {
}
