/*
 * Routes cross-PK events to the room screen. Invitations are stored in the view model and shown in
 * one tagged invite dialog. A start event may request a channel token and closes that dialog. A
 * rejection removes its invitation and shows a toast, an end event opens the detail dialog, and a
 * bonus-pool event shows the pool view. Each event's content is read through
 * getContentIfNotHandled.
 */
package com.nordalia.capsule.room

import com.nordalia.capsule.R
import com.nordalia.capsule.cro.CrossPKDetailDialog
import com.nordalia.capsule.crosspk.CrossPKInviteDialog
import toast.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer

/**
 * buffer lets the event source keep emitting while this collector is suspended, for example during
 * the delay after an invitation.
 */
suspend fun collectCrossPKEvents(activity: CapsuleActivity) = CapsuleEventManager.capsuleCrossPK.buffer()
        .collect { event: CapsuleCrossPKEvent ->
            when (event) {
                is CapsuleCrossPKEvent.CrossPKInvite -> {
                    // A null result ends handling of this event only, and collection moves on to
                    // the next event.
                    val content = event.inviteEvent.getContentIfNotHandled() ?: return@collect
                    // 非房主或管理员收到交PK邀请，直接弃用
                    if (!CapsuleDataService.meIsRoomAdminOrOwner()) return@collect
                    activity.crossReceiveInviteVM.addInvitationReceived(content)
                    val dialog = activity.supportFragmentManager.findFragmentByTag("CrossPKInviteDialog")
                    // The dialog opens only when no attached fragment has this tag and at least
                    // one invitation is pending, so later invitations reuse the open dialog
                    // instead of stacking copies.
                    if (dialog?.isAdded != true && activity.crossReceiveInviteVM.inviteCrossPK.value.isNotEmpty()) {
                        CrossPKInviteDialog.newInstance().show(activity.supportFragmentManager, "CrossPKInviteDialog")
                    }
                    delay(100)
                }

                is CapsuleCrossPKEvent.CrossPKStart -> {
                    val tokenContent = event.tokenEvent.getContentIfNotHandled() ?: return@collect
                    // The token is requested only in cross-PK mode, but the invite dialog is
                    // closed in either case.
                    if (CapsuleDataService.isRoomCrossPKModel()) activity.mViewModel.getRoomAgoraToken(tokenContent)
                    // Handling stops here when no fragment has this tag or the fragment is not a
                    // CrossPKInviteDialog.
                    val dialog = activity.supportFragmentManager.findFragmentByTag("CrossPKInviteDialog") as? CrossPKInviteDialog ?: return@collect
                    if (dialog.isAdded) {
                        dialog.dismiss()
                    }
                }

                is CapsuleCrossPKEvent.CrossPKReject -> {
                    val rejectEntity = event.rejectEvent.getContentIfNotHandled() ?: return@collect
                    // The invitation is removed by its record id.
                    activity.crossReceiveInviteVM.removeInvitation(rejectEntity.recordId)
                    ToastUtils.show(activity.getString(R.string.cross_pk_the_host_or_administrator_rejected_the_pk_invitation_from_s, rejectEntity.name))
                }

                is CapsuleCrossPKEvent.CrossPKEnd -> {
                    val content = event.endPkEvent.getContentIfNotHandled() ?: return@collect
                    CrossPKDetailDialog.newInstance(content).show(activity.supportFragmentManager, "CrossPKDetailDialog")
                }

                is CapsuleCrossPKEvent.CrossPKBonusPool -> {
                    val bonusPool = event.bonusPoolEvent.getContentIfNotHandled() ?: return@collect
                    activity.mViewBind.crossPkBonusPool.showView(bonusPool)
                }
            }
        }
