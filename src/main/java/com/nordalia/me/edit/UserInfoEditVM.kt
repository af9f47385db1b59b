/*
 * Edits the signed-in user's profile. Each public method uses starLaunch to send one changed field
 * to the repository, shows the result toast and saves the returned data through UserInfoManager.
 * An avatar change first uploads the file and then sends the resulting URL.
 */
package com.nordalia.me.edit

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.utils.AwsFileUpload
import com.nordalia.me.di.MeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import toast.ToastUtils
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class UserInfoEditVM @Inject constructor(
    private val repository: MeRepository
) : BaseNoneViewModel() {
    /**
     * Starts from the cached user info's avatar, or an empty string when there is no user info or
     * no avatar.
     */
    var avatarUrl: String? by mutableStateOf(UserInfoManager.userInfoFlow.value?.avatar ?: "")
    private val _reqState = MutableStateFlow(-1)
    val createCapsule: StateFlow<Int> = _reqState.asStateFlow()
    /**
     * Sends only the avatar argument to the repository. It is reached only from upLoadFile, after
     * a successful upload.
     */
    private suspend fun updateAvatar(avatar: String? = null) {
        val result = repository.userInfoUpdate(avatar = avatar)
        result.showResultToast(true)
        UserInfoManager.saveUserInfo(result.data)
    }

    fun upLoadFile(file: File?) {
        starLaunch {
            val uploadPhoto = AwsFileUpload.uploadPhoto(file)
            val url: String? = uploadPhoto.first
            val code: Int = uploadPhoto.second
            // Only a successful upload with a usable URL updates the avatar
            if (code == 200 && url.isNullOrEmpty().not()) {
                updateAvatar(url)
            } else {
                // The toast shows the URL and the code, so a null URL with code 500 reads
                // "null(500)".
                ToastUtils.show("$url($code)")
            }
        }
    }


    /**
     * Follows the same request, toast and save sequence as updateAvatar, but with no upload step.
     */
    fun updateDesc(desc: String) {
        starLaunch {
            val result = repository.userInfoUpdate(desc = desc)
            result.showResultToast(true)
            UserInfoManager.saveUserInfo(result.data)
        }
    }

    fun updateNickName(nickName: String) {
        starLaunch {
            val result = repository.userInfoUpdate(nickName = nickName)
            result.showResultToast(true)
            UserInfoManager.saveUserInfo(result.data)
        }
    }
    fun updateSex(sex: Int) {
        starLaunch {
            val result = repository.userInfoUpdate(sex = sex)
            result.showResultToast(true)
            UserInfoManager.saveUserInfo(result.data)
        }
    }

}
