/*
 * Empty public class with no members besides the $stable constant.
 */
package com.nordalia.common.base;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public class BaseRepository {
    public static final int $stable = 0;
}
