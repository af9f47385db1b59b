/*
 * Empties a coroutine channel without suspending, by taking buffered elements through tryReceive
 * until none is returned.
 */
package com.nordalia.capsule.gift.luck;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;

public final class LuckyQueueManagerKt {
   // Drains every element currently buffered in the channel.
   static final <E> void clear(Channel<E> channel) {
      while(true) {
         Object element = ChannelResult.getOrNull_impl(channel.tryReceive_PtdJZtk());
         // A failed receive, from an empty or closed channel, gives null here and ends the loop.
         if (element == null) {
            return;
         }
      }
   }
}
