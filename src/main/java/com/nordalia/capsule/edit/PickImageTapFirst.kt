/*
 * Calls the image-picking callback on every tap, suspending for as long as the pointer-input scope
 * runs.
 */
package com.nordalia.capsule.edit

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectPickImageTapFirst(pickImage: () -> Unit) {
    detectTapGestures(onTap = { pickImage() })
}
