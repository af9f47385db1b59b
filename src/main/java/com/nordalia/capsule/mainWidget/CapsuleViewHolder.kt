/*
 * Keeps the room layout that is currently inflated into a container and finds the mic-list
 * container inside it on demand, dropping that cached lookup whenever a new layout is set.
 */
package com.nordalia.capsule.mainWidget

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.nordalia.capsule.R
import com.nordalia.common.utils.LogTools

class CapsuleViewHolder {


    private var roomView: View? = null

    private fun clearView() {
        flMicListViewContainer = null
    }


    // Looked up from the current room view on first access after each layout change
    var flMicListViewContainer: FrameLayout? = null
        get() {
            if (field == null) {
                // The field stays null and the lookup is retried on the next access if no layout
                // has been set or the id is absent.
                field = roomView?.findViewById<FrameLayout>(R.id.fl_mic_list_view_container)
            }
            return field
        }


    fun setNewRoomLayout(context: Context, roomLayoutResID: Int, container: FrameLayout) {
        container.removeAllViews()
        // Clearing first makes the getter query the new layout instead of returning a view from
        // the removed one.
        clearView()
        // With attachToRoot true, inflate returns the container itself, so later lookups search
        // the whole container.
        roomView = LayoutInflater.from(context).inflate(roomLayoutResID, container, true)
        if (LogTools.sOpenLog) {
            Log.d("TAG", LogTools.buildLog("setNewRoomLayout:roomView roomView=$roomView"))
        }
    }
}
