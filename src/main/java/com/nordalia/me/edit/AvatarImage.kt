/*
 * Draws the user's avatar as a 112dp image and passes each tap to the caller's pickImage callback.
 * Reading userInfo.value during composition redraws the image whenever the user state changes.
 */
package com.nordalia.me.edit

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.nordalia.common.entity.UserEntity
import com.nordalia.common.utils.ImageLoadUtil

class AvatarImage(private val userInfo: State<UserEntity?>) {
    @Composable
    operator fun invoke(pickImage: () -> Unit) {
        // A null user or avatar becomes an empty string. RoundedCornerShape(50) gives 50 percent
        // corners, which turns the square into a circle.
        ImageLoadUtil.loadImage(userInfo.value?.avatar ?: "", modifier = Modifier
            .size(112.dp)
            .pointerInput(Unit) { detectTapGestures(onTap = { pickImage.invoke() }) }
            .clip(RoundedCornerShape(50)))
    }
}
