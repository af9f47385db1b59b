/*
 * Contract for a room screen: it gives the layout resource id and builds the matching mic-list
 * view for a context.
 */
package com.nordalia.capsule.mainWidget.factory;

import android.content.Context;

import com.nordalia.capsule.mainWidget.miclist.BaseMicListView;

import org.jetbrains.annotations.NotNull;

public interface IRoomViewFactory {
   int getRoomViewLayout();

   @NotNull
   BaseMicListView getMicListView(@NotNull Context context);
}
