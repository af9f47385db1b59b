/*
 * Declares an empty final class with no members or behavior.
 */
package com.nordalia.common.ui.main;

public final class IMainPagerViewImplKt {
}
