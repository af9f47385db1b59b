/*
 * Holds two private compile-time string constants at file level.
 */
package com.nordalia.me.level;

import org.jetbrains.annotations.NotNull;

public final class LevelItemFragmentKt {
   @NotNull
   private static final String ARG_PARAM2 = "param2";
   @NotNull
   private static final String pageCharmType = "charm_type";

}
