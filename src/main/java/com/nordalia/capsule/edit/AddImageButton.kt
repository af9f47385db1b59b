/*
 * Shows an 88 dp add-image picture that calls pickImage on every tap; the caller decides what
 * picking does.
 */
package com.nordalia.capsule.edit

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.nordalia.capsule.R
import com.nordalia.common.widght.LocalImage

@Composable
fun AddImageButton(pickImage: () -> Unit) {
    LocalImage(
        R.drawable.ic_capsule_edit_add_bg, Modifier
            .size(88.dp)
            .pointerInput(Unit) {
                // With the key Unit, one tap detector stays in place across recompositions.
                detectTapGestures { pickImage.invoke() }
            })
}
