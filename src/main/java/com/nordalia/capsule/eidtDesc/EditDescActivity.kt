/*
 * Shows a screen for editing the current room's description and saving it through the view model.
 * The text starts from the room info held by CapsuleDataService and lives in Compose state while
 * the user types. Tapping save sends that text to updateRoomDesc. The result comes back
 * separately, through the editDesc stream collected in onCreate. A success there shows a toast and
 * closes the screen.
 */
package com.nordalia.capsule.eidtDesc

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActivityEditDescBinding
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.widght.CusTopBar

import toast.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditDescActivity : Hilt_EditDescActivity<ActivityEditDescBinding>() {
    /**
     * Lazily gives the view model tied to this activity. Both the save click and the collector in
     * onCreate use this same instance.
     */
    override val mViewModel: EditDescVm by viewModels()

    @Composable
    override fun ComposeContent() {
        composeView()
    }

    @Composable
    @Preview
    fun composeView() {
        // remember reads the starting text only on the first composition, so later changes to
        // currentRoomInfo do not refresh the field. If there is no room info or no description,
        // the field starts empty.
        val roomDesc = remember {
            mutableStateOf(CapsuleDataService.currentRoomInfo?.roomDesc ?: "")
        }
        Box(modifier = Modifier
            .background(colorResource(R.color.color_F8F8F8))
            .fillMaxHeight()
        ) {
            Column() {
                CusTopBar(title = stringResource(R.string.edit_announcement), content = {
                    Box(modifier = Modifier
                        .padding(16.dp)
                        .clickable {
                            // Sends the text exactly as typed, even when it is empty. No result is
                            // handled here; it arrives through editDesc in onCreate.
                            mViewModel.updateRoomDesc(roomDesc.value)
                        }) {
                        Text(
                            text = stringResource(R.string.save),
                            modifier = Modifier.background(
                                colorResource(
                                    R.color.color_main
                                ), RoundedCornerShape(8.dp)
                            ).padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                            color = colorResource(
                                R.color.color_white
                            ),
                            fontSize = 16.sp
                        )
                    }
                }, onBack = {
                    finish()
                })
                BasicTextField(
                    value = roomDesc.value,
                    onValueChange = {
                        // Description is limited to 200 characters
                        if (it.length <= 200) {
                            // An edit that would go past 200 characters is dropped as a whole, not
                            // cut short. For example, pasting 30 characters into 180 existing ones
                            // leaves the 180 unchanged.
                            roomDesc.value = it
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)
                        .background(colorResource(R.color.color_white), RoundedCornerShape(8.dp)),
                    decorationBox = {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(180.dp)
                                .padding(horizontal = 16.dp, vertical = 2.dp),
                        ) {
                            Box(modifier = Modifier.padding(vertical = 10.dp)) {
                                // Draws the editable text itself inside the 180dp decoration box,
                                // above the counter.
                                it()
                            }
                            // Reads the same state as the field, so 37 typed characters show as
                            // "37/200".
                            Text(
                                text = "${roomDesc.value.length}/200",
                                modifier = Modifier.align(Alignment.BottomEnd),
                                color = colorResource(R.color.color_20_000000),
                                fontSize = 12.sp
                            )
                        }
                    }
                )
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            mViewModel.editDesc.collect {
                // Only the success case has a callback here, and the message it receives is
                // ignored. After the toast, finish closes the screen.
                it.handleState(onSuccess = { _, msg ->
                    ToastUtils.show(getString(R.string.modification_successful))
                    finish()
                })
            }
        }
    }

    /**
     * Inflates the view binding required by the base class.
     */
    override fun getViewBind(): ActivityEditDescBinding {
        return ActivityEditDescBinding.inflate(layoutInflater)
    }
}
