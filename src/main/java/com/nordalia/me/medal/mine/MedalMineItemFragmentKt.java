/*
 * Holds one private, non-null string constant with the value "type_tab".
 */
package com.nordalia.me.medal.mine;

import org.jetbrains.annotations.NotNull;

public final class MedalMineItemFragmentKt {
   @NotNull
   private static final String ARG_PARAM1 = "type_tab";
}
