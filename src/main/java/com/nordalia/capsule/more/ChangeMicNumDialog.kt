/*
 * Shows a small dialog with four mic-count options and lets the user switch the room's mic type
 * among the values 2 to 5. onCreate inflates the layout, sizes the window, reads the current
 * subType from CapsuleDataService into micType, wires each option to changeMic and highlights the
 * current one. changeMic refuses the switch with a toast while any of four room states holds.
 * Otherwise it moves the highlight at once and sends updateRoomV2 on the lifecycle scope. On
 * success it calls kickMicInOldPosition with the old and new mic counts and closes; on error it
 * restores the old highlight.
 */
package com.nordalia.capsule.more

import toast.ToastUtils
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.dp
import com.nordalia.common.ext.singleClick
import com.nordalia.common.network.UIState
import kotlinx.coroutines.launch

/**
 * Uses the CapsuleBottomSheetDialog style, while initParams gives the window a fixed size after
 * the content is set.
 */
class ChangeMicNumDialog(context: Context) : AppCompatDialog(context,
    R.style.CapsuleBottomSheetDialog) {

    /**
     * Option views stay null until onCreate finds them, so every access goes through a safe call.
     */
    var tvMic10: TextView? = null
    var tvMic15: TextView? = null
    var tvMic20: TextView? = null
    var tvMic30: TextView? = null
    //麦位类型
    var micType = 0




    /**
     * 麦位切换逻辑
     *
     * @param newMicType 新的麦位类型
     */
    private fun changeMic(newMicType: Int) {
        // The guards are checked in order, so the first matching room state decides which toast
        // appears, and none of them sends a request.
        val roomService = CapsuleDataService
        when {
            roomService.isYtbVideoModel() -> {
                ToastUtils.show(context.getString(R.string.currently_in_youtube_the_number_of_mic_positions_cannot_be_switched))
                return
            }
            roomService.isRoomCrossPKModel() -> {
                ToastUtils.show(context.getString(R.string.currently_in_pk_the_number_of_mic_positions_cannot_be_switched))
                return
            }
            roomService.cpOrNobleMicTheme() -> {
                ToastUtils.show(context.getString(R.string.the_current_room_mic_theme_does_not_support_changing_the_mic_position))
                return
            }
            roomService.roomType == 2 -> {
                ToastUtils.show(context.getString(R.string.in_game_mode_the_number_of_mic))
                return
            }
            else -> {
                // Tapping the option that is already selected does nothing, so no request is sent.
                if (newMicType == micType) {
                    return
                }
                //更新UI
                changeMicUI(newMicType)
                //请求切换麦位
                lifecycleScope.launch {
                    // By the time this request runs, the highlight already shows newMicType; the
                    // request runs in lifecycleScope, so its collection is tied to the dialog's
                    // lifecycle.
                    roomService.singleCapsuleRepository.updateRoomV2(
                        subType = newMicType
                    ).collect {
                        when (it) {
                            is UIState.Success -> {
                                // micType still holds the value read in onCreate, so oldMicNum is
                                // the count for the type that was shown when the dialog opened.
                                val oldMicNum = roomService.getMicNumWithMicType(micType)
                                val newMicNum = roomService.getMicNumWithMicType(newMicType)
                                // Both counts reach kickMicInOldPosition before the dialog closes,
                                // and closing happens only on a Success result.
                                roomService.kickMicInOldPosition(oldMicNum, newMicNum)
                                dismiss()
                            }
                            is UIState.Error -> {
                                // Rolls the highlight back to micType and shows the server
                                // message, leaving the dialog open for another try; any other
                                // state is ignored.
                                changeMicUI(micType)
                                ToastUtils.show(it.message)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

    }

    /**
     * Highlights one option: the view that matches type gets the gradient background and white
     * text, and the other three get the normal background and 222222 text. The mapping is 2 to
     * tvMic10, 3 to tvMic15, 4 to tvMic20 and 5 to tvMic30. Any other type, such as the default 0,
     * matches no branch and leaves every view unchanged.
     */
    private fun changeMicUI(type: Int){
        when (type) {
            2 -> {
                tvMic10?.setBackgroundResource(R.drawable.shape_change_mic_select_gradient)
                tvMic15?.setBackgroundResource(R.drawable.shape_change_mic_normal)
                tvMic20?.setBackgroundResource(R.drawable.shape_change_mic_normal)
                tvMic30?.setBackgroundResource(R.drawable.shape_change_mic_normal)

                tvMic10?.setTextColor(context.getColor(R.color.color_white))
                tvMic15?.setTextColor(context.getColor(R.color.color_222222))
                tvMic20?.setTextColor(context.getColor(R.color.color_222222))
                tvMic30?.setTextColor(context.getColor(R.color.color_222222))
            }
            3 -> {
                tvMic10?.setBackgroundResource(R.drawable.shape_change_mic_normal)
                tvMic15?.setBackgroundResource(R.drawable.shape_change_mic_select_gradient)
                tvMic20?.setBackgroundResource(R.drawable.shape_change_mic_normal)
                tvMic30?.setBackgroundResource(R.drawable.shape_change_mic_normal)

                tvMic10?.setTextColor(context.getColor(R.color.color_222222))
                tvMic15?.setTextColor(context.getColor(R.color.color_white))
                tvMic20?.setTextColor(context.getColor(R.color.color_222222))
                tvMic30?.setTextColor(context.getColor(R.color.color_222222))
            }
            4 -> {
                tvMic10?.setBackgroundResource(R.drawable.shape_change_mic_normal)
                tvMic15?.setBackgroundResource(R.drawable.shape_change_mic_normal)
                tvMic20?.setBackgroundResource(R.drawable.shape_change_mic_select_gradient)
                tvMic30?.setBackgroundResource(R.drawable.shape_change_mic_normal)

                tvMic10?.setTextColor(context.getColor(R.color.color_222222))
                tvMic15?.setTextColor(context.getColor(R.color.color_222222))
                tvMic20?.setTextColor(context.getColor(R.color.color_white))
                tvMic30?.setTextColor(context.getColor(R.color.color_222222))
            }
            5 -> {
                tvMic10?.setBackgroundResource(R.drawable.shape_change_mic_normal)
                tvMic15?.setBackgroundResource(R.drawable.shape_change_mic_normal)
                tvMic20?.setBackgroundResource(R.drawable.shape_change_mic_normal)
                tvMic30?.setBackgroundResource(R.drawable.shape_change_mic_select_gradient)

                tvMic10?.setTextColor(context.getColor(R.color.color_222222))
                tvMic15?.setTextColor(context.getColor(R.color.color_222222))
                tvMic20?.setTextColor(context.getColor(R.color.color_222222))
                tvMic30?.setTextColor(context.getColor(R.color.color_white))
            }
        }
    }

    /**
     * Fixes the window at 330 by 153 dp with no dim behind it, and lets a touch outside the dialog
     * close it.
     */
    private fun initParams() {
        setCanceledOnTouchOutside(true)
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = wm.defaultDisplay
        val metrics = DisplayMetrics()
        d.getRealMetrics(metrics)


        val params = window!!.attributes
        params.width = 330.dp
        params.height = 153.dp
        params.horizontalMargin = 0f
        window!!.attributes = params

        // 设置遮罩透明度为0
        window!!.setDimAmount(0.0f)
        // With the decor padding cleared, the content fills the exact window size set above.
        window!!.decorView.setPadding(0, 0, 0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context)
            .inflate(R.layout.capsule_change_mic_layout, null)
        setContentView(view.rootView)
        initParams()
        // When there is no room info, micType becomes 0, which changeMicUI does not highlight.
        micType = CapsuleDataService.currentRoomInfo?.subType ?: 0
        tvMic10 = findViewById<TextView>(R.id.tv_mic_10)
        tvMic15 = findViewById<TextView>(R.id.tv_mic_15)
        tvMic20 = findViewById<TextView>(R.id.tv_mic_20)
        tvMic30 = findViewById<TextView>(R.id.tv_mic_30)
        // Each option passes its own mic type to changeMic through singleClick.
        tvMic10?.singleClick(action = {
            changeMic(2)
        })
        tvMic15?.singleClick(action = {
            changeMic(3)
        })
        tvMic20?.singleClick(action = {
            changeMic(4)
        })
        tvMic30?.singleClick(action = {
            changeMic(5)
        })
        // This must come after the findViewById calls; before them every safe call would skip its
        // null view and nothing would be highlighted.
        changeMicUI(micType)
    }
}
