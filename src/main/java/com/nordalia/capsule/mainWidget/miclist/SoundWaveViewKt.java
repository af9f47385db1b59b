/*
 * Converts dp to whole pixels with the system display density, rounding half up.
 */
package com.nordalia.capsule.mainWidget.miclist;

import android.content.res.Resources;

public final class SoundWaveViewKt {
   public static final int dp2px(int value) {
      float density = Resources.getSystem().getDisplayMetrics().density;
      // For example, 3 dp at density 1.5 gives 4.5 + 0.5, which becomes 5.
      return (int)((float)value * density + 0.5F);
   }
}
