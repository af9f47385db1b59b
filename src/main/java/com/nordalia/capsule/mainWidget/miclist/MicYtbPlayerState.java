/*
 * States of a mic-area video player, each holding a string equal to its own constant name and
 * returned by getState.
 */
package com.nordalia.capsule.mainWidget.miclist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MicYtbPlayerState {
   PLAYING("PLAYING"),
   PAUSED("PAUSED"),
   END("END");

   @NotNull
   private final String state;
   private static final EnumEntries $ENTRIES;

   private MicYtbPlayerState(final String state) {
      this.state = state;
   }

   @NotNull
   public final String getState() {
      return this.state;
   }

   @NotNull
   public static EnumEntries<MicYtbPlayerState> getEntries() {
      return $ENTRIES;
   }

   static {
      // Filled after the constants exist, so getEntries lists all three in declaration order.
      $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
