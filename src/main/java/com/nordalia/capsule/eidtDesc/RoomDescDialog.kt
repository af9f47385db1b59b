/*
 * Shows the current room's description as a read-only announcement dialog. onCreateView hosts
 * composeView in a ComposeView, and onStart sizes the dialog window, centres it and makes its
 * background transparent so only the rounded Compose panel shows. The text is read from
 * CapsuleDataService.currentRoomInfo when the content composes; the dialog keeps no state of its
 * own.
 */
package com.nordalia.capsule.eidtDesc

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import com.nordalia.capsule.R
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.screenWidth

class RoomDescDialog : DialogFragment() {
    /**
     * Draws a 250 dp panel in color_F8F8F8 with a centred title above a white rounded box; the box
     * is empty when there is no current room info.
     */
    @Composable
    @Preview
    fun composeView(){
        Box(
            modifier = Modifier
                .background(
                    colorResource(R.color.color_F8F8F8),
                    RoundedCornerShape(16.dp)
                )
                .height(250.dp), contentAlignment = Alignment.TopStart
        ){
            Column {
                Text(
                    text = "Announcement", modifier = Modifier
                        .padding(start = 0.dp, top = 15.dp, end = 0.dp, bottom = 5.dp)
                        .align(Alignment.CenterHorizontally), fontSize = 20.sp
                )
                // The padding before background leaves a 10 dp gap outside the white box, and the
                // padding after it insets the text 8 dp inside it.
                Text(
                    text = CapsuleDataService.currentRoomInfo?.roomDesc ?: "", modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .padding(10.dp)
                        .background(
                            colorResource(R.color.color_white),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(8.dp)
                )

            }

        }
    }
    /**
     * Returns a ComposeView built on the fragment's context instead of an inflated layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent {
            composeView()
        }
        return view
    }
    override fun onStart() {
        super.onStart()
        // The null-safe calls skip all sizing when there is no dialog or window.
        dialog?.let {
            it.window?.apply {
                // Screen width less 90.getDp(), centred, so the margins on both sides are equal;
                // height wraps the Compose content.
                setLayout(
                    screenWidth - 90.getDp(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                //去除默认背景
                setBackgroundDrawableResource(com.nordalia.common.R.color.transparent)
                setGravity(Gravity.CENTER)
            }
        }
    }
}
