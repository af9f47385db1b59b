/*
 * Builds the action buttons shown when a seat in the room's mic list is tapped, choosing each
 * button from the own role, the own defUser value and who, if anyone, sits on the seat. A caller
 * first runs init to snapshot the seat, the own member and both roles from CapsuleDataService,
 * then chains the item methods, each of which may append one CapsuleSeatButtonItem to items, and
 * finally calls build. The order of the chained calls is the order of the buttons. Button
 * listeners read the builder's fields when clicked, and blacklisting opens a second popup of
 * periods before anything is sent to the repository.
 */
package com.nordalia.capsule.mainWidget.miclist.mic

import android.content.Context
import android.util.Log
import com.therouter.TheRouter
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.userDialog.UserInfoDialog
import com.nordalia.common.commonDialog.CapsuleSeatButtonItem
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.provider.IIMProvider
import com.nordalia.common.utils.LogTools
import com.nordalia.entity.CapsuleMemberEntity
import com.nordalia.entity.CapsuleQueueEntity
import toast.ToastUtils

class MicItemClickBuilder {

    /**
     * Null until init runs; every item method that adds a button dereferences it with !!, so init
     * must come first.
     */
    var context: Context? = null

    /**
     * The tapped seat; its roomMember is null for an empty seat, which is how most methods here
     * tell empty seats from occupied ones.
     */
    var clickPosInfo: CapsuleQueueEntity? = null
    var mineMember: CapsuleMemberEntity? = null

    var clickPosIsMine = false
    /**
     * Collects buttons in call order; nothing in this class clears it, so calling the item methods
     * twice on one builder adds duplicates.
     */
    val items = mutableListOf<CapsuleSeatButtonItem>()

    /**
     * Role of the user on the tapped seat; it and mineRole stay at 2 until init overwrites them
     * from CapsuleDataService.
     */
    var clickPosUserRole = 2
    var mineRole = 2 //我自己的身份

    // defUser 9 and 10 bypass the room role checks
    private fun normalClickUser(entity: CapsuleMemberEntity?): Boolean {
        // Returns true for a null entity; otherwise true only when the entity's defUser is not 9
        // or 10 and the tapped user's role is 2. The role comes from the field, not from the
        // entity, e.g. defUser 3 with clickPosUserRole 1 gives false.
        if (entity == null) return true
        val superRole1 = entity.defUser in listOf(9, 10)
        return !(superRole1 || clickPosUserRole != 2)
    }

    fun addBlackList() {
        // Also returns when context is null, since null is not a CapsuleActivity; the !! calls
        // below rely on this check.
        if (context !is CapsuleActivity) return
        val buttonItems: MutableList<CapsuleSeatButtonItem> = mutableListOf()

        // The five period buttons pass 0 to 4 to opAddList in list order: this one sends 0, the
        // one labelled 30 plus days_str sends 1, and the last, 1 plus hours_str, sends 4.
        // Reordering buttons without changing the numbers changes the period opBlackList receives.
        buttonItems.add(
            CapsuleSeatButtonItem(
                context!!.getString(R.string.black_all_day),
                clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(0)
                    }
                }
            )
        )

        buttonItems.add(
            CapsuleSeatButtonItem(
                "30${context!!.getString(R.string.days_str)}",
                clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(1)
                    }
                }
            )
        )
        buttonItems.add(
            CapsuleSeatButtonItem(
                "7${context!!.getString(R.string.days_str)}",
                clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(2)
                    }
                }
            )
        )

        buttonItems.add(
            CapsuleSeatButtonItem(
                "24${context!!.getString(R.string.hours_str)}",
                clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(3)
                    }
                }
            )
        )

        buttonItems.add(
            CapsuleSeatButtonItem(
                "1${context!!.getString(R.string.hours_str)}",
                clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                    override suspend fun onClick() {
                        opAddList(4)
                    }
                }
            )
        )

        buttonItems.add(
            CapsuleSeatButtonItem(
                context!!.getString(R.string.cancel_str),
            clickListener = AddBlackListClickListener()
            )
        )
        (context as CapsuleActivity).dialogManager.showCommonPopupDialog(
            (context as CapsuleActivity).getString(R.string.sure_add_black),
            buttonItems,
            true
        )
    }


    fun banMic(): MicItemClickBuilder = apply {
        // Shown only to members with defUser 9 or 10 or with own role 0.
        if (
            (mineMember?.defUser == 9) or
            (mineMember?.defUser == 10) or
            (mineRole == 0)
        ) {
            // A seat whose roomMic is null counts as not muted, so it gets the ban label and
            // BanMicClickListener receives false.
            val isBan = clickPosInfo?.roomMic?.muted() == true
            items.add(
                CapsuleSeatButtonItem(
                 context!!.getString(if (isBan) R.string.capsule_fun_un_ban else R.string.capsule_fun_ban),
              clickListener = BanMicClickListener(this,isBan)
                )
            )
        }
    }

    fun blackUser(): MicItemClickBuilder = apply {
        // Needs an occupied seat that is not the own one.
        if (clickPosInfo?.roomMember == null)
            return@apply
        if (clickPosInfo?.roomMember?.account == mineMember?.account)
            return@apply
        // defUser 9 or 10 skips the role gate. Otherwise role 0 always passes, role 1 passes only
        // when normalClickUser holds, and any other role gets no button; e.g. role 1 tapping a
        // user with role 2 and defUser 3 gets the button, tapping a role 1 user does not.
        if (
            (
                    (mineMember?.defUser == 9) or
                            (mineMember?.defUser == 10)
                    ).not()
        ) {
            when (mineRole) {
                0 -> {}
                1 -> {
                    if (normalClickUser(clickPosInfo?.roomMember).not()) return@apply
                }

                else -> return@apply
            }
        }

        items.add(
            CapsuleSeatButtonItem(
               context!!.getString(R.string.capsule_fun_blacklist),
            clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                override suspend fun onClick() {
                    // Opens the period popup instead of blacklisting at once.
                    addBlackList()
                }
            })
        )

    }


    /**
     * Returns items itself, not a copy, so later item calls on this builder still change the
     * returned list.
     */
    fun build(): List<CapsuleSeatButtonItem> = items

    fun canUpMic(ignoreCanUp: Boolean = false): Boolean {
        // ignoreCanUp skips every check and shows no toast.
        if (ignoreCanUp) return true
        // Roles 0 and 1 may always go up; other roles are checked against the room's upMicLimit,
        // and a null currentRoomInfo lets them through.
        when (val mineRole = mineRole) {
            0, 1 -> return true
        }
        CapsuleDataService.currentRoomInfo?.apply {
            // Limit 1 requires hasJoinMember; e.g. upMicLimit 1 with hasJoinMember false shows
            // take_up_member_toast and returns false.
            if (upMicLimit == 1 && CapsuleDataService.hasJoinMember.not()){
                ToastUtils.show(
                    context!!.getString(
                        R.string.take_up_member_toast
                    )
                )
                return false
            }
        }
        CapsuleDataService.currentRoomInfo?.apply {
            // Limit 2 requires meIsRoomAdminOrOwner; any other limit value falls through to true.
            if (upMicLimit == 2 && CapsuleDataService.meIsRoomAdminOrOwner().not()){
                ToastUtils.show(
                    context!!.getString(
                        R.string.take_up_admin_toast
                    )
                )
                return false
            }
        }
        return true
    }

    fun init(
        context: Context,
        seat: CapsuleQueueEntity,
    ): MicItemClickBuilder {
        // Snapshots members and roles at this moment; later changes in CapsuleDataService are not
        // seen until init runs again.
        this.mineMember = CapsuleDataService.mineMember
        clickPosInfo = seat
        mineRole = CapsuleDataService.mineRole()
        // For an empty seat the account is null, so userRole is asked with null.
        clickPosUserRole = CapsuleDataService.userRole(clickPosInfo?.roomMember?.account)
        this.context = context
        return this
    }

    fun inviteTaUpMic(
        position: String,
        function: () -> Unit
    ): MicItemClickBuilder = apply {
        // Only for an empty seat and an own role other than 2; the click runs the given function
        // through InviteTaUpMicClickListener.
        if ((clickPosInfo?.roomMember == null) && (mineRole != 2)) {
            items.add(
                CapsuleSeatButtonItem(
                    context!!.getString(R.string.capsule_fun_invite),
                    clickListener = InviteTaUpMicClickListener(function)
                )
            )
        }
    }

    fun kickMic(): MicItemClickBuilder = apply {
        // Same self check and role gate as blackUser, but the occupancy check comes last, so an
        // empty seat passes the gate and is filtered at the end.
        if (clickPosInfo?.roomMember?.account == mineMember?.account)
            return@apply
        if (
            (
                    (mineMember?.defUser == 9) or
                            (mineMember?.defUser == 10)
                    ).not()
        ) {
            when (mineRole) {
                0 -> {}
                1 -> {
                    if (normalClickUser(clickPosInfo?.roomMember).not()) return@apply
                }

                else -> return@apply
            }
        }

        if (clickPosInfo?.roomMember != null) {
            items.add(
                CapsuleSeatButtonItem(
                    context!!.getString(R.string.capsule_fun_kit_mic), clickListener = KickMicClickListener(this)
                )
            )
        }
    }

    fun kickOut(): MicItemClickBuilder = apply {
        // A seated user with svipLevel 5 or more cannot be kicked out; a null level counts as 0,
        // so e.g. svipLevel 4 goes on to the next checks.
        if ((clickPosInfo?.roomMember?.svipLevel?:0) >= 5)
            return@apply

        if (clickPosInfo?.roomMember?.account == mineMember?.account)
            return@apply
        // A tapped user with role 0 is never offered kick out, whatever the own role or defUser.
        if (clickPosUserRole == 0)
            return@apply
        if (
            (
                    (mineMember?.defUser == 9) or
                            (mineMember?.defUser == 10)
                    ).not()
        ) {
            when (mineRole) {
                0 -> {}
                1 -> {
                    if (normalClickUser(clickPosInfo?.roomMember).not()) return@apply
                }

                else -> return@apply
            }
        }

        if (clickPosInfo?.roomMember != null) {
            items.add(
                CapsuleSeatButtonItem(
                  context!!.getString(R.string.capsule_fun_kit_out),
                clickListener = KickOutClickListener(this)
                )
            )
        }
    }

    fun lockMic(): MicItemClickBuilder = apply {
        // Needs an empty seat, an own role other than 2 and normalClickUser(mineMember) false,
        // which means a non-null own member whose defUser is 9 or 10, or a clickPosUserRole other
        // than 2. `and` evaluates all three operands, so normalClickUser runs even for an occupied
        // seat.
        if ((clickPosInfo?.roomMember == null) and  (mineRole != 2) and normalClickUser(mineMember).not()) {
            // A null roomMic counts as unlocked.
            val isLock = clickPosInfo?.roomMic?.locked()==true
            items.add(
                CapsuleSeatButtonItem(
                 context!!.getString(if(isLock) R.string.capsule_fun_un_lock else R.string.capsule_fun_lock),
                clickListener = LockMicClickListener(this,isLock)
                )
            )
        }
    }

    fun managerState(): MicItemClickBuilder =
        apply {
            if (clickPosInfo?.roomMember == null)
                return@apply
            if (clickPosInfo?.roomMember?.account == mineMember?.account)
                return@apply

            // Logged only when LogTools.sOpenLog is on.
            if (LogTools.sOpenLog) Log.i("TAG", LogTools.buildLog(": managerState clickUserRole=$clickPosUserRole mineRole=$mineRole"))
            // Only role 0 gets a manager button: a tapped user with role 1 gets cancel_manager,
            // any other role gets set_manager, e.g. role 2 gives set_manager.
            if(mineRole== 0){
                if(clickPosUserRole== 1) items.add(
                    CapsuleSeatButtonItem(
                        context!!.getString(
                            R.string.capsule_fun_cancel_manager
                        ),
                    clickListener = RemoveManagerClickListener(this)
                    )
                ) else items.add(
                    CapsuleSeatButtonItem(
                        context!!.getString(
                            R.string.capsule_fun_set_manager
                        ),
                    clickListener = AddManagerClickListener(this)
                    )
                )
            }
        }

    fun moveToMic(): MicItemClickBuilder = apply {
        // The own seat yields only the down button, an empty seat yields move, and a seat held by
        // another user yields nothing.
        if (clickPosInfo?.roomMember != null && clickPosInfo?.roomMember?.account == mineMember?.account) {
            items.add(
                CapsuleSeatButtonItem(
                  context!!.getString(R.string.capsule_fun_down),
                clickListener = MoveDownClick(this)
                )
            )
            return@apply
        }
        if (clickPosInfo?.roomMember==null){
            items.add(
                CapsuleSeatButtonItem(
                  context!!.getString(R.string.capsule_fun_move),
                clickListener = MoveClick(this)
                )
            )
        }

    }


    suspend fun opAddList(
        type:Int
    ){
        // collect suspends until the flow from opBlackList completes, handing each value to
        // OpAddListCollector; an empty seat sends an empty account string.
        CapsuleDataService.singleCapsuleRepository.opBlackList(
            isAdd = true,
            blackListAcid = clickPosInfo?.roomMember?.account ?: "",
            blockPeriods = type
        ).collect(OpAddListCollector)
    }

    fun report(): MicItemClickBuilder = apply {
        if (clickPosInfo?.roomMember == null)
            return@apply
        if (clickPosInfo?.roomMember?.account == mineMember?.account) {
            return@apply
        }
        items.add(
            CapsuleSeatButtonItem(
              context!!.getString(R.string.capsule_fun_report),
            clickListener = ReportClickListener()
            )
        )
    }

    fun toChat(userInfoEntity: CapsuleMemberEntity?): MicItemClickBuilder = apply {
        if (clickPosInfo?.roomMember == null)
            return@apply
        // Here the account is compared with the user id as a R.string. Equal means it is my own
        // seat, so no chat button is added.
        if (clickPosInfo?.roomMember?.account.equals(UserInfoManager.fetchUserId().toString())) return@apply

        items.add(
            CapsuleSeatButtonItem(
                context!!.getString(R.string.capsule_fun_chat),
            clickListener = object : CapsuleSeatButtonItem.OnClickListener {
                override suspend fun onClick() {
                    // The account is read again at click time, and the !! chain below relies on
                    // this non-empty check; if TheRouter returns no IIMProvider the click does
                    // nothing.
                    if (clickPosInfo?.roomMember?.account.isNullOrEmpty().not()) {
                        TheRouter.get(IIMProvider::class.java)?.startChatC2C(
                            clickPosInfo!!.roomMember!!.account!!
                        )
                    }
                }
            })
        )
    }

    fun toProfile(): MicItemClickBuilder = apply {
        if (clickPosInfo?.roomMember == null)
            return@apply

        items.add(CapsuleSeatButtonItem(
            context!!.getString(R.string.capsule_fun_profile),
        clickListener = object : CapsuleSeatButtonItem.OnClickListener {
            override suspend fun onClick() {
                // A null account becomes "0" for the dialog and an empty fragment tag; the cast
                // needs context to be a CapsuleActivity.
                UserInfoDialog.newInstance(
                    clickPosInfo?.roomMember?.account ?: "0",
                    clickPosInfo?.roomMember?.avatar,
                    clickPosInfo?.roomMember?.nick
                ).show(
                    (context as CapsuleActivity).supportFragmentManager,
                    clickPosInfo?.roomMember?.account ?: ""
                )
            }
        })
        )
    }


    fun turnOffSound(): MicItemClickBuilder = apply {
        if (clickPosInfo?.roomMember == null)
            return@apply
        // Also returns when the account is null.
        val account = clickPosInfo?.roomMember?.account ?: return@apply
        if (account == UserInfoManager.fetchUserId()) {
            return@apply
        }
        // account.toInt() needs a numeric account string; the current local mute state picks the
        // label, turn_on_sound when muted, and is passed on to TurnOffSoundListener.
        val isLocalMuteRemoteAudioStreamUid =
            CapsuleDataService.isLocalMuteRemoteAudioStreamUid(account.toInt())
        items.add(
            CapsuleSeatButtonItem(
                if (isLocalMuteRemoteAudioStreamUid) context!!.getString(R.string.turn_on_sound)
                else context!!.getString(R.string.turn_off_sound),
            clickListener = TurnOffSoundListener(account, isLocalMuteRemoteAudioStreamUid)
            )
        )
    }

}
