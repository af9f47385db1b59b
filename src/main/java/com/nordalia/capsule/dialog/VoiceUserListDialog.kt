/*
 * Shows a dialog three fifths of the screen tall that lists the room's current speakers. RTC
 * events from CapsuleEventManager are passed to the view model, which publishes speaker uids. A
 * second collector turns each uid into a VoiceUserEntity and submits the list to the adapter. Both
 * collectors run only while the view is at least STARTED. Tapping a row opens UserInfoDialog and
 * closes this one.
 */
package com.nordalia.capsule.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordalia.capsule.databinding.DialogVoiceUserListBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.room.CapsuleEventManager
import com.nordalia.capsule.userDialog.UserInfoDialog
import com.nordalia.common.base.BaseDialogFragment
import com.nordalia.common.ext.getScreenHeight
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.UserInfoManager
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch

/**
 * Lists the users currently speaking in the voice room.
 */
class VoiceUserListDialog: BaseDialogFragment<DialogVoiceUserListBinding>() {

    /**
     * viewModels scopes VoiceUserVM to this fragment, so speaker state survives configuration
     * changes but is cleared when the dialog is destroyed.
     */
    private val mViewMode by viewModels<VoiceUserVM>()

    override fun getViewBind(): DialogVoiceUserListBinding {
        return DialogVoiceUserListBinding.inflate(layoutInflater)
    }

    override fun getDimAmount(): Float {
        return 0.3f
    }

    override fun getDialogHeight(): Int {
        // Multiplying before dividing keeps integer precision: a 2400 px screen gives 7200 / 5 =
        // 1440 px.
        return requireContext().getScreenHeight() * 3 / 5
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = VoiceUserAdapter { voiceUserEntity ->
            val dialog = UserInfoDialog.newInstance(voiceUserEntity.uid.toString(),voiceUserEntity.avatar.toString(),voiceUserEntity.name)
            // The profile dialog is shown on the parent's manager, so it stays up after this
            // dialog is dismissed on the next line.
            dialog.show(parentFragmentManager, "UserInfoDialog")
            this@VoiceUserListDialog.dismiss()
        }
        mBinding.rvSpeaker.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        mBinding.rvSpeaker.adapter = adapter


        // With buffer, the RTC event producer keeps emitting while updateSpeakerUids handles an
        // earlier event instead of waiting for it.
        val upWindowFlow = CapsuleEventManager.rtcEvents.buffer()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so events arriving in the
            // background are not applied.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                upWindowFlow.collect {
                    mViewMode.updateSpeakerUids(it)
                }
            }
        }

        val speakerUidsFlow = mViewMode.speakerUids.buffer()

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                speakerUidsFlow.collect {
                    val list = mutableListOf<VoiceUserEntity>()

                    it.forEach { uid ->

                       // uid 0 stands for the local user
                       var account = uid.toInt()
                           .takeIf { uid != 0  }?.toString()?:UserInfoManager.fetchUserId()
                        // Room queue member info is tried first, then the online member list, then
                        // a placeholder, so every uid yields exactly one row.
                        val entity = CapsuleDataService.getRoomQueueMemberInfoByAccount(account = account)
                        if(entity?.roomMember == null){
                            CapsuleDataService.capsuleOnlineManager.memberList.find {
                                it.account == (uid.toInt().takeIf { uid != 0  }?.toString()?:UserInfoManager.fetchUserId())
                            }?.let { authInfo ->
                                val item = VoiceUserEntity(
                                    name = authInfo.nick,
                                    avatar = authInfo.avatar,
                                    uid = authInfo.account,
                                )
                                list.add(item)
                            }?:run {
                                // The placeholder keeps the raw uid but has no name, so an
                                // unresolved speaker is still listed.
                                val item = VoiceUserEntity(
                                    name = null,
                                    avatar = "UNKNOW",
                                    uid = uid.toString()
                                )
                                list.add(item)
                            }
                        }else{
                            val item = VoiceUserEntity(
                                name = entity?.roomMember?.nick,
                                avatar = entity?.roomMember?.avatar,
                                uid = entity?.roomMember?.account,
                            )
                            list.add(item)

                        }

                    }
                    // Each emission replaces the whole list, and rows follow the order of the uid
                    // collection.
                    adapter.submitList(list)

                    // The empty image is made invisible rather than gone, so the layout keeps its
                    // space.
                    if(list.isEmpty()){
                        mBinding.ivEmpty.visible()
                    }else{
                        mBinding.ivEmpty.invisible()
                    }
                }
            }

        }




    }

}
