/*
 * Wraps a membership fee dialog as a callable composable, holding the edited fee text in
 * remembered state seeded from joinGold and drawing it on a full-width white rounded surface.
 */
package com.nordalia.capsule.setting

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Implementing the composable function type lets an instance be passed wherever a no-argument
 * composable lambda is expected.
 */
internal class OnClickMember(
    private val joinGold: String,
    private val onDismiss: () -> Unit,
    private val activity: CapsuleSettingActivity,
    private val onConfirm: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With no key, remember keeps the first state across recompositions, so a later joinGold
        // does not reset typed text.
        val joinGoldInput = remember { mutableStateOf(joinGold) }

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(16.dp),
            color = Color.White
        ) {
            // The content gets this state, so edits land in it.
            MembershipFeeDialogContent(joinGoldInput, onDismiss, activity, onConfirm)()
        }
    }
}
