/*
 * Provides three reusable Compose pieces: a top bar with a back button, a centered title and an
 * optional trailing slot; a wrapper that draws a drawable resource; and text that is either plain
 * or swept by an animated gold and white gradient. The animated text measures its own rendered
 * width in onTextLayout, keeps it in remembered state, and passes it to an infinite animation as
 * the sweep target. Until the first layout reports a width, that target is zero.
 */
package com.nordalia.common.widght

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.nordalia.common.R

/**
 * When dark is true, the icon and title are black; otherwise they are white. The default content
 * returns null, which selects the spacer. A supplied lambda that ends in a composable call returns
 * Unit, not null, so the spacer is then skipped.
 */
@Composable
fun CusTopBar(title: String, modifier: Modifier = Modifier, dark: Boolean = true, onBack: () -> Unit= {}, content: @Composable () -> Unit? = { null }) {
    Row (modifier = modifier
        .fillMaxWidth()
        .padding(top = 30.dp, bottom = 5.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
        // The button is 50dp square and the icon is inset 12dp on each side.
        IconButton( { onBack() }, modifier = Modifier.size(50.dp))  {
            Icon(painterResource(R.drawable.ic_back_dark), contentDescription = null, modifier = Modifier.fillMaxSize().padding(12.dp), tint= if(dark) Color.Black else  Color.White)
        }

        // weight(1f) gives the title all the width left between the button and the trailing
        // element.
        Text(text = title, modifier = Modifier
            .weight(1f),
            color = if(dark) Color.Black else Color.White,
            fontSize = 20.sp,
            textAlign = TextAlign.Center
        )

        // Without trailing content, a spacer as wide as the back button keeps the title centered
        content() ?: Spacer(Modifier.width(50.dp))
    }

}


/**
 * The image has a null content description, so accessibility services treat it as decorative.
 */
@Composable
fun LocalImage(resId: Int, modifier: Modifier = Modifier, scale: ContentScale = ContentScale.Fit) {
    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier  = modifier,
        contentScale = scale
    )
}

@Composable
fun ShiningText(text: String, modifier: Modifier = Modifier, fontSize: TextUnit = 16.sp, weight: FontWeight? = FontWeight.Bold, width: Int = 0, height: Int = 0) {
    // width and height are only checked for being positive and are not used otherwise. For
    // example, width 100 with height 0 still gives plain text.
    if(width <= 0 || height <= 0) {
        Text(
            text = text,
            modifier = modifier,
            fontSize = fontSize,
            fontWeight = weight
        )
    } else {
        // Holds the measured text width in pixels, which starts at 0 until the first layout pass.
        val textWidth = remember { mutableFloatStateOf(0f) }
        val translateAnim = rememberInfiniteTransition(label = "shining")
        // Moves linearly from 0 to the text width over 2000ms, then jumps back to 0. For
        // 200px-wide text, the value at 1000ms is 100.
        val offset = translateAnim.animateFloat(
            initialValue = 0f,
            targetValue = textWidth.floatValue,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ), label = "shining"
        )
        // The gradient band is half the text wide and starts at offset. With offset 100 and width
        // 200, it runs from 100 to 200. Outside the band the default clamping repeats the edge
        // colors, which are both gold.
        Text(
            text = text,
            modifier = modifier,
            fontSize = fontSize,
            fontWeight = weight,
            onTextLayout = { textLayoutResult ->
                textWidth.floatValue = textLayoutResult.size.width.toFloat()
            },
            style = TextStyle(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFFFD700),
                        Color(0xFFFFFFFF),
                        Color(0xFFFFD700),
                    ),
                    start = Offset(offset.value, 0f),
                    end = Offset(offset.value + textWidth.floatValue / 2, 0f)
                )
            ),
        )
    }
}
