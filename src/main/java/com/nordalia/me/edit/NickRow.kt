/*
 * Shows the user's nickname and a gray right-arrow icon side by side in a Row. AgeItem and
 * GenderItem instead leave the layout to their caller.
 */
package com.nordalia.me.edit

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.nordalia.common.entity.UserEntity
import com.nordalia.me.R

class NickRow(private val userInfo: State<UserEntity?>) {
    @Composable
    operator fun invoke() {
        Row() {
            Text(
                text = userInfo.value?.nick ?: "",
                color = Color(0XFF888888),
            )
            // Keeps a fixed 10dp gap between the nickname and the arrow.
            Spacer(modifier = Modifier.width(10.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_gray_right),
                contentDescription = null,
                tint = Color(0XFF888888)
            )
        }
    }
}
