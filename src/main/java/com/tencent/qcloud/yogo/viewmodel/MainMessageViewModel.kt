/*
 * Holds getFriendList, which calls starLaunch with an empty block.
 */
package com.tencent.qcloud.yogo.viewmodel

import com.nordalia.common.base.BaseNoneViewModel

class MainMessageViewModel : BaseNoneViewModel() {

    fun getFriendList() {
       starLaunch {

       }
    }
}
