/*
 * Works exactly like the first tap detector: each tap in the pointer-input scope calls the
 * image-picking callback.
 */
package com.nordalia.capsule.edit

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectPickImageTapSecond(pickImage: () -> Unit) {
    detectTapGestures(onTap = { pickImage() })
}
