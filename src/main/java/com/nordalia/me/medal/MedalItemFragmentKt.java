/*
 * Holds two private, non-null string constants: "type_tab" and "param2".
 */
package com.nordalia.me.medal;

import org.jetbrains.annotations.NotNull;

public final class MedalItemFragmentKt {
   @NotNull
   private static final String ARG_PARAM1 = "type_tab";
   @NotNull
   private static final String ARG_PARAM2 = "param2";
}
