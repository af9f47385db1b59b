/*
 * Chooses which seat grid view a room shows, reading the current room type and sub type from
 * CapsuleDataService each time getMicListView runs, and names the normal room layout resource.
 * Room types are tested first; the sub type only matters when no listed room type matches.
 */
package com.nordalia.capsule.mainWidget.factory

import android.content.Context
import com.nordalia.capsule.R
import com.nordalia.capsule.mainWidget.miclist.BaseMicListView
import com.nordalia.capsule.mainWidget.miclist.MicListCrossPKView
import com.nordalia.capsule.mainWidget.miclist.MicListVideoView
import com.nordalia.capsule.mainWidget.miclist.MicListView10
import com.nordalia.capsule.mainWidget.miclist.MicListView15
import com.nordalia.capsule.mainWidget.miclist.MicListView20
import com.nordalia.capsule.mainWidget.miclist.MicListView30
import com.nordalia.capsule.mainWidget.miclist.MicListViewCP10
import com.nordalia.capsule.mainWidget.miclist.MicListViewGame
import com.nordalia.capsule.mainWidget.miclist.MicListViewNoble13
import com.nordalia.capsule.room.CapsuleDataService

class NormalRoomViewFactory : IRoomViewFactory {


    /**
     * Room types 9, 8, 2, 7 and 4 are tested in that order and win over any sub type, so type 7
     * gives MicListCrossPKView whatever subType holds. Each test calls getRoomType() again.
     */
    override fun getMicListView(context: Context): BaseMicListView {
        if (CapsuleDataService.getRoomType() == 9) {
            return MicListViewCP10(context)
        } else if (CapsuleDataService.getRoomType() == 8) {
            return MicListViewNoble13(context)
        } else if(CapsuleDataService.getRoomType() == 2){
            return MicListViewGame(context)
        } else if (CapsuleDataService.getRoomType() == 7) {
            return MicListCrossPKView(context)
        } else if (CapsuleDataService.getRoomType() == 4) {
            return MicListVideoView(context)
        } else {
            // Sub type selects the mic count: 2 -> 10, 3 -> 15, 4 -> 20, 5 -> 30
            if (2 == CapsuleDataService.currentRoomInfo?.subType) {
                return MicListView10(context)
            }

            if (3 == CapsuleDataService.currentRoomInfo?.subType) {
                return MicListView15(context)
            }

            if (4 == CapsuleDataService.currentRoomInfo?.subType) {
                return MicListView20(context)
            }

            if (5 == CapsuleDataService.currentRoomInfo?.subType) {
                return MicListView30(context)
            }

            // Reached when currentRoomInfo is null, which makes every comparison fail, or when
            // subType is outside 2..5; for example, 6 gives the 15-seat grid.
            return MicListView15(context)

        }
    }

    /**
     * The layout is the same for every room type chosen above.
     */
    override fun getRoomViewLayout(): Int {
        return R.layout.capsule_view_normal
    }

}
