package com.nordalia.capsule.room

import com.nordalia.common.entity.capsule.SimpleMemberEntity

import kotlinx.coroutines.flow.FlowCollector

class OnlinesMemberCollector(private val activity: CapsuleActivity) :
    FlowCollector<List<SimpleMemberEntity>> {
    /**
     * The list is never read; every emission, even an empty one, calls showOnline.
     */
    override suspend fun emit(value: List<SimpleMemberEntity>) {
        // Room type 2, or type 3 with 30 mic seats, shows the online count in the title bar
        if ((CapsuleDataService.roomType == 3 && CapsuleDataService.getMicNum() == 30)
            || CapsuleDataService.roomType == 2
        ) {
            activity.mViewBind.capsuleTitleBar.showOnline()
        } else {
            // Includes type 3 rooms whose mic count is not 30.
            activity.mViewBind.roomTagListView.showOnline()
        }
    }
}
