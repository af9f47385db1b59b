/*
 * Hands out room view builders: each read of viewFactory makes a new NormalRoomViewFactory, and
 * each call builds a tag list view.
 */
package com.nordalia.capsule.mainWidget.factory

import android.content.Context
import com.nordalia.capsule.mainWidget.CapsuleTagListView

object CapsuleViewSuperFactory {

    val viewFactory: IRoomViewFactory
        get() = NormalRoomViewFactory()

    //房间TAG
    fun getRoomTagListView(context: Context): CapsuleTagListView{
        return CapsuleTagListView(context)
    }

}
