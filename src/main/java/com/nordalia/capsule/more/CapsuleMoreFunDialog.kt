/*
 * Shows a bottom-sheet dialog with a grid of room actions, picked by whether the current user is
 * room owner, admin or on mic, and routes each tap. onCreate inflates the binding, sets up the
 * window, fills the option list through initOptRvPager and only then attaches the item click
 * handler. Some option types are handled inside the dialog: opening activities, sending a
 * clear-chat group message or flipping the lucky-banner switch. The other listed types go to the
 * listener set through setOnMoreFunClickListener. Header rows carry icon -1 and a negative type,
 * and taps on them do nothing.
 */
package com.nordalia.capsule.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.DialogCapsuleMoreFunBinding
import com.nordalia.capsule.edit.CapsuleEditActivity
import com.nordalia.capsule.room.CapsuleActivity
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.capsule.setting.CapsuleSettingActivity
import com.nordalia.common.manager.SwitchEffectManager
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.tim.TimCustom
import com.nordalia.common.tim.TimCustomType
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.RoutePage
import com.nordalia.tim.TimMsgSendService
import kotlinx.coroutines.launch

class CapsuleMoreFunDialog(private val mContext: Context) :
    AppCompatDialog(mContext, R.style.AppBottomSheetDialog) {

    /**
     * Gets the option types the dialog does not handle itself; while it is null those taps only
     * dismiss the dialog.
     */
    private var mOnMoreFunClickListener: OnMoreFunClickListener? = null

    /**
     * Assigned in onCreate, so initOptRvPager and the click handler may only run after inflation.
     */
    private lateinit var mBinding: DialogCapsuleMoreFunBinding

    private lateinit var optRvAdapter: OptRvAdapter
    /**
     * Filled by appends in initOptRvPager and then handed to the adapter as its list.
     */
    private val roomOptList = arrayListOf<MoreOptionEntity>()

    /**
     * Sends a JSON body with the user id and nick (nick may be null) as a clear-chat custom
     * message to the current room's group, then dismisses once the send call has returned, all
     * inside the dialog's lifecycle scope.
     */
    private fun cleaChat() {
        lifecycleScope.launch {
            val body = Gson().toJson(
                mapOf(
                    "uid" to UserInfoManager.fetchUserId(),
                    "nick" to UserInfoManager.userInfo?.nick
                )
            )
            val custom = TimCustom(null, TimCustomType.CUSTOM_MSG_ROOM_CLEAR_CHAT_SECOND, null, body)
            // The group id is null when no current room info is held.
            TimMsgSendService.sendGroupCustomMessage(
                CapsuleDataService.currentRoomInfo?.timGroupId, custom,
                0,
                false, true, false, false,
                false
            )
            dismiss()

        }
    }


    private fun initOptRvPager() {
        optRvAdapter = OptRvAdapter()
        // Four columns, so the span sizes below fit four options per row and stretch a header
        // across the whole row.
        val layoutManager = GridLayoutManager(context, 4).also {
            mBinding.rvOpt.layoutManager = it
        }

        mBinding.rvOpt.adapter = optRvAdapter

        // Group headers (view type 0) take the whole row, options take one cell
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (optRvAdapter.getItemViewType(position) == 0) 4 else 1
            }
        }

        // Roles are read once, so the options reflect the user's roles at the moment the dialog is
        // created.
        val meIsRoomOwner = CapsuleDataService.meIsRoomOwner()
        val meIsRoomAdmin = CapsuleDataService.meIsRoomAdmin()

        // First section header; type -1010 falls into the else branch of the click handler, so
        // tapping it does nothing.
        roomOptList.add(
            MoreOptionEntity(
                -1, context.getString(R.string.fun_basic_tools), -1010
            )
        )

        // Music is offered only to an owner or admin who is currently on mic.
        if ((meIsRoomOwner || meIsRoomAdmin) && CapsuleDataService.isMeOnMic()) {
            roomOptList.add(
                MoreOptionEntity(
                    R.drawable.ic_more_music,
                    context.getString(R.string.music_str), 1
                )
            )
        }

        if (meIsRoomOwner) {
            val pwd = CapsuleDataService.currentRoomInfo?.roomPwd
            // TextUtils.isEmpty is true for both null and "", so a room with no password info
            // shows lock_off (type 3); any non-empty password shows lock_on (type 2).
            if (!TextUtils.isEmpty(pwd)) {
                roomOptList.add(
                    MoreOptionEntity(
                        R.drawable.ic_more_lock_on,
                        context.getString(R.string.lock_on), 2
                    )
                )
            } else {
                roomOptList.add(
                    MoreOptionEntity(
                        R.drawable.ic_more_lock_off,
                        context.getString(R.string.lock_off), 3
                    )
                )
            }
        }

        if (meIsRoomOwner) {
            roomOptList.add(
                MoreOptionEntity(
                    R.drawable.ic_more_set,
                    context.getString(R.string.room_set), 4
                )
            )
        }

        if (meIsRoomOwner) {
            roomOptList.add(
                MoreOptionEntity(
                    R.drawable.ic_more_edit,
                    context.getString(R.string.room_edit), 5
                )
            )
        }

        if (meIsRoomOwner) {
            roomOptList.add(
                MoreOptionEntity(
                    R.drawable.ic_more_clear_charm,
                    context.getString(R.string.clear_charm), 6
                )
            )
        }

        // Clear chat and change mic are open to admins as well as the owner, unlike settings,
        // edit, clear charm and mic theme.
        if (meIsRoomOwner || meIsRoomAdmin) {
            roomOptList.add(
                MoreOptionEntity(
                    R.drawable.ic_more_clear_chat,
                    context.getString(R.string.clear_chat), 7
                )
            )
        }

        if (meIsRoomOwner || meIsRoomAdmin) {
            roomOptList.add(
                MoreOptionEntity(
                    R.drawable.ic_more_change_mic,
                    context.getString(R.string.change_mic), 8
                )
            )
        }

        if (meIsRoomOwner) {
            roomOptList.add(
                MoreOptionEntity(
                    R.drawable.ic_mic_theme,
                    context.getString(R.string.fun_mic_theme), 12
                )
            )
        }

        // Dress and voice users are added for every user, whatever the role.
        roomOptList.add(
            MoreOptionEntity(
                R.drawable.ic_more_dress,
                context.getString(R.string.dress), 9
            )
        )

        roomOptList.add(
            MoreOptionEntity(
                R.drawable.ic_more_room_vioce_user,
                context.getString(R.string.fun_more_voice_user), 20
            )
        )

        // Second section header, inert like the first.
        roomOptList.add(
            MoreOptionEntity(
                -1,
                context.getString(R.string.fun_other_tools), -1020
            )
        )

        roomOptList.add(
            MoreOptionEntity(
                R.drawable.ic_more_room_video,
                context.getString(R.string.more_youtube_co_watching), 14
            )
        )

        // The icon and label follow the current switch value: when it is on, the label offers to
        // close the banner. A type 11 tap flips it, so the next dialog shows the other state.
        val bannerIcon = if (SwitchEffectManager.luckyBannerSwitchEffect) {
            R.drawable.ic_more_lucky_float
        } else {
            R.drawable.ic_more_lucky_float_un
        }
        val bannerName = if (SwitchEffectManager.luckyBannerSwitchEffect) {
            context.getString(R.string.lucky_banner_close)
        } else {
            context.getString(R.string.lucky_banner_open)
        }


        roomOptList.add(
            MoreOptionEntity(
                bannerIcon,
                bannerName, 11
            )
        )


        if (meIsRoomOwner || meIsRoomAdmin) {
            roomOptList.add(
                MoreOptionEntity(
                    R.drawable.ic_more_room_pk, context.getString(R.string.fun_room_pk),
                    13
                )
            )
        }


        // Example: an owner who is not on mic gets header, lock, set, edit, clear charm, clear
        // chat, change mic, mic theme, dress, voice users, header, co-watching, banner, PK, 14
        // entries in all.
        optRvAdapter.submitList(roomOptList);


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation has to come before setContentView and before initOptRvPager, which reach views
        // through mBinding.
        mBinding = DialogCapsuleMoreFunBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        setCanceledOnTouchOutside(true)

        window?.let {
            // Full width, anchored to the bottom, with no dimming behind the sheet.
            it.attributes.windowAnimations = R.style.BottomDialogAnimation
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
            it.setDimAmount(0f)

            // The window draws edge to edge, so the listener below pads the content by the
            // status-bar top and navigation-bar bottom. It returns CONSUMED, which stops the
            // insets from reaching child views.
            WindowCompat.setDecorFitsSystemWindows(it, false)

            val contentView = findViewById<View>(android.R.id.content)!!
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val namesInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val top = namesInsets.top
                val bottom = systemBarsInsets.bottom
                v.setPadding(v.paddingLeft, top, v.paddingRight, bottom)
                WindowInsetsCompat.CONSUMED
            }

        }

        // This creates optRvAdapter, so it must run before the click listener is set on it.
        initOptRvPager()

        optRvAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.items[position] as MoreOptionEntity
            // Logs only when LogTools.sOpenLog is set; the message says whether the context is a
            // CapsuleActivity.
            if (LogTools.sOpenLog) {
                val msg = LogTools.buildLog("onCreate: context=" + (context is CapsuleActivity))
                Log.i("TAG", msg)
            }
            // Types handled here return early after their own work. The listed pass-through types
            // fall through to the listener call and then dismiss. Any other type, such as a
            // header, returns without dismissing.
            when (item.type) {
                4 -> {
                    ContextCompat.startActivity(
                        context,
                        Intent(context, CapsuleSettingActivity::class.java), null
                    )
                    dismiss()
                    return@setOnItemClickListener
                }

                5 -> {
                    ContextCompat.startActivity(
                        context,
                        Intent(context, CapsuleEditActivity::class.java), null
                    )
                    dismiss()
                    return@setOnItemClickListener
                }

                7 -> {
                    // No dismiss here, because cleaChat dismisses the dialog after sending.
                    cleaChat()
                    return@setOnItemClickListener
                }

                9 -> {
                    RoutePage.jumpToPage(null, 14)
                    dismiss()
                    return@setOnItemClickListener
                }

                11 -> {
                    // Flips the global switch; the new icon and label show only the next time the
                    // list is built.
                    SwitchEffectManager.luckyBannerSwitchEffect = !SwitchEffectManager.luckyBannerSwitchEffect
                    dismiss()
                    return@setOnItemClickListener
                }

                // Handled by the listener below
                1, 2, 3, 6, 8, 12, 13, 14, 20 -> {

                }

                else -> return@setOnItemClickListener
            }

            // Example: tapping music (type 1) calls onMoreFunClick(1) and then closes the dialog.
            mOnMoreFunClickListener?.onMoreFunClick(item.type)
            dismiss()
        }

    }

    /**
     * Replaces any earlier listener; only the last one set receives callbacks.
     */
    fun setOnMoreFunClickListener(listener: OnMoreFunClickListener) {
        mOnMoreFunClickListener = listener
    }

}
