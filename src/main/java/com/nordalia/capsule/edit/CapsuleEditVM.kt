/*
 * Backs a create-or-edit screen for a capsule room, holding Compose state for name, description,
 * tag, background and avatar. Whether it edits or creates is fixed once at construction by
 * comparing the current room's uid with the logged-in user id, and in edit mode the fields are
 * seeded from that room. createOrUpdateCapsule validates the text fields, then calls the
 * repository to create or update and copies the returned room into UserInfoManager. Outcomes are
 * exposed through two StateFlows, while upLoadFile and fetchTagList fill in the avatar URL and the
 * tag choices beforehand.
 */
package com.nordalia.capsule.edit

import toast.ToastUtils
import javax.inject.Inject
import com.nordalia.capsule.R
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.App
import com.nordalia.common.appContext
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.config.AndroidConfig
import com.nordalia.common.manager.MineRoomInfo
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.AwsFileUpload
import com.nordalia.entity.CapsuleInfoEntity
import com.nordalia.entity.CapsuleTagEntity
import com.nordalia.reposity.CapsuleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Creates a capsule room or edits the current user's own room.
 */
@HiltViewModel
class CapsuleEditVM @Inject constructor(
    private val repository: CapsuleRepository
) : BaseNoneViewModel() {

    // true when the currently opened room belongs to the logged-in user
    val mineRoomInfo = CapsuleDataService.currentRoomInfo?.uid == UserInfoManager.fetchUserId()

    /**
     * In create mode every seeded field starts empty or null, so a new room never inherits values
     * from someone else's room.
     */
    var roomName by mutableStateOf(if (mineRoomInfo) CapsuleDataService.currentRoomInfo?.title ?: "" else "")
    var roomDesc by mutableStateOf(if (mineRoomInfo) CapsuleDataService.currentRoomInfo?.roomDesc ?: "" else "")
    var tagList by mutableStateOf<List<CapsuleTagEntity>>(emptyList())
    var selectBgId by mutableStateOf<String?>(if (mineRoomInfo) CapsuleDataService.currentRoomInfo?.backPic else "")
    var bgUrl by mutableStateOf<String?>(if (mineRoomInfo) CapsuleDataService.currentRoomInfo?.backPicUrl else "")
    var selectTagId by mutableStateOf<Int?>(if (mineRoomInfo) CapsuleDataService.currentRoomInfo?.tagId else null)
    var tagName by mutableStateOf<String?>(if (mineRoomInfo) CapsuleDataService.currentRoomInfo?.roomTag else "")
    var avatarUrl by mutableStateOf<String?>(if (mineRoomInfo) CapsuleDataService.currentRoomInfo?.avatar else "")
    var avatarFile by mutableStateOf<File?>(null)

    /**
     * Holds "0" until a create succeeds with a non-null uid, then holds that uid for the screen to
     * act on.
     */
    private val _createCapsule = MutableStateFlow("0")
    val createCapsule = _createCapsule.asStateFlow()

    /**
     * Receives the response code of every update attempt, failed ones included; as a StateFlow it
     * will not re-notify collectors when two attempts return the same code.
     */
    private val _editCapsule = MutableStateFlow("0")
    val editCapsule = _editCapsule.asStateFlow()

    /**
     * Copies only uid, showNo, title, roomDesc and avatar, so other returned fields are not
     * cached.
     */
    private fun updateMineRoomInfo(it: CapsuleInfoEntity) {
        UserInfoManager.mineRoomInfo =
            MineRoomInfo(
                uid = it.uid,
                showNo = it.showNo,
                title = it.title,
                roomDesc = it.roomDesc,
                avatar = it.avatar
            )
    }

    fun createOrUpdateCapsule() {
        // Whitespace-only input such as "   " trims to empty and is rejected with a toast before
        // any request.
        if (roomName.isEmpty() || roomName.trim().isEmpty()) {
            ToastUtils.show(appContext.getString(R.string.please_enter_the_room_name))
            return
        }
        if (roomDesc.isEmpty() || roomDesc.trim().isEmpty()) {
            ToastUtils.show(appContext.getString(R.string.please_enter_the_room_announcement))
            return
        }
        // Runs before both branches, so a room with no uploaded avatar is saved with the app
        // default.
        if (avatarUrl.isNullOrEmpty()) {
            avatarUrl = AndroidConfig.defAvatar
        }
        starLaunch {
            if (!mineRoomInfo) {
                // When no tag is selected, tag id 3 is sent.
                val response = repository.createCapsule(
                    avatarUrl, roomName, roomDesc, selectTagId ?: 3, "", selectBgId
                )
                if (response.hasSuccessData && response.data.uid != null) {
                    updateMineRoomInfo(response.data)
                }
                response.showResultToast()
                if (response.hasSuccessData && response.data.uid != null) {
                    _createCapsule.value = response.data.uid!!
                }
            } else {
                // The background id comes from the current room info rather than selectBgId.
                val response = repository.updateRoom(
                    roomName, roomDesc,
                    roomTag = tagName,
                    tagId = selectTagId,
                    bgID = CapsuleDataService.currentRoomInfo?.backPic,
                    avatar = avatarUrl
                )
                response.showResultToast()
                if (response.hasSuccessData && response.data.uid != null) {
                    updateMineRoomInfo(response.data)
                }
                _editCapsule.value = response.code.toString()
            }
        }
    }

    fun fetchTagList() {
        starLaunch {
            val response = repository.fetchRoomTagList()
            // On failure the previous tagList is kept unchanged.
            if (response.successRes) {
                tagList = response.data
            }
        }
    }

    /**
     * The local file is stored before the upload starts; avatarUrl changes only when the upload
     * returns status 200 together with a non-empty URL.
     */
    fun upLoadFile(file: File?) {
        avatarFile = file
        starLaunch {
            // first: uploaded url or error message, second: status code
            val uploadResult = AwsFileUpload.uploadPhoto(file)
            if (uploadResult.second == 200 && !uploadResult.first.isNullOrEmpty()) {
                avatarUrl = uploadResult.first
                ToastUtils.show(App.app.getString(R.string.upload_success))
            } else {
                // On failure the toast shows the returned message followed by the status code in
                // parentheses.
                ToastUtils.show("${uploadResult.first}(${uploadResult.second})")
            }
        }
    }
}
