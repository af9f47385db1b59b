/*
 * Converts dp to pixels with the system display density, rounding by adding 0.5 before truncation.
 */
package com.nordalia.capsule.mainWidget.miclist;

import android.content.res.Resources;

public final class PulsatingWaveViewKt {
   public static final int dpV2px(int value) {
      float density = Resources.getSystem().getDisplayMetrics().density;
      // For example, 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
      return (int)((float)value * density + 0.5F);
   }
}
