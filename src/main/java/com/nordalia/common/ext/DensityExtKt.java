/*
 * Returns the screen width and height in pixels from the system Resources display metrics, which
 * need no Context.
 */
package com.nordalia.common.ext;

import android.content.res.Resources;

public final class DensityExtKt {
    public static final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static final int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
