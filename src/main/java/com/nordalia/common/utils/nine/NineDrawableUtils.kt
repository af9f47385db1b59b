/*
 * Picks one of three drawables for a bitmap: one from its compiled chunk, one built from its black
 * border pixels, or a plain BitmapDrawable. In the border case, readDivs turns the top and left
 * rows into stretch ranges and the bottom and right rows into padding. buildChunk then packs those
 * ranges, and the border is cropped off before the drawable is made.
 */
package com.nordalia.common.utils.nine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import com.nordalia.common.ext.getDp
import com.nordalia.common.utils.LogTools
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Turns a downloaded chat bubble into a stretchable drawable: a compiled nine-patch keeps its chunk,
 * a raw .9.png has its one-pixel border read into a chunk and cropped off, any other bitmap is used
 * as it is.
 */
object NineDrawableUtils {

    /**
     * Written once for each color region in buildChunk.
     */
    private const val NO_COLOR = 0x00000001

    /**
     * Applies fixed getDp-converted padding, 16 at start and end and 12 at top and bottom,
     * whatever drawable the view shows.
     */
    fun setNinePadding(target: View) {
        target.setPaddingRelative(16.getDp(), 12.getDp(), 16.getDp(), 12.getDp())
    }

    fun getDrawableFromBitmap(context: Context, bitmap: Bitmap): Drawable? {
        return try {
            val chunk = bitmap.ninePatchChunk
            // The empty Rect makes this drawable report zero padding.
            if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                NinePatchDrawable(context.resources, bitmap, chunk, Rect(), null)
            } else {
                // fromRawNinePatch returns null when the bitmap is too small or has no stretch
                // marks, and then the bitmap is used unstretched.
                fromRawNinePatch(context, bitmap) ?: BitmapDrawable(context.resources, bitmap)
            }
        } catch (e: Exception) {
            // Any exception from either path is logged and turned into null, so callers must
            // handle a missing drawable.
            LogTools.crashE(message = "getDrawableFromBitmap failed", t = e)
            null
        }
    }

    private fun fromRawNinePatch(context: Context, bitmap: Bitmap): Drawable? {
        val width = bitmap.width
        val height = bitmap.height
        // Needs a one-pixel border on each side plus at least one content pixel.
        if (width < 3 || height < 3) return null
        val xDivs = readDivs(width) { bitmap.getPixel(it, 0) }
        val yDivs = readDivs(height) { bitmap.getPixel(0, it) }
        // Without a black run on both the top and the left edge, the bitmap is not treated as a
        // raw nine-patch.
        if (xDivs.isEmpty() || yDivs.isEmpty()) return null
        // The bottom and right rows mark the content area; with no black there, padding stays zero
        // on that axis.
        val xPadding = readDivs(width) { bitmap.getPixel(it, height - 1) }
        val yPadding = readDivs(height) { bitmap.getPixel(width - 1, it) }
        // Runs come in start/end pairs, so right padding is content width minus the end of the
        // first run. Example: width 22 with bottom black at pixels 5 to 14 gives [4, 14], so left
        // is 4 and right is 20 - 14 = 6.
        val padding = Rect(
            xPadding.firstOrNull() ?: 0,
            yPadding.firstOrNull() ?: 0,
            if (xPadding.size > 1) width - 2 - xPadding[1] else 0,
            if (yPadding.size > 1) height - 2 - yPadding[1] else 0
        )
        // Drops the border; the divs from readDivs are already in these cropped coordinates.
        val content = Bitmap.createBitmap(bitmap, 1, 1, width - 2, height - 2)
        val chunk = buildChunk(xDivs, yDivs, padding)
        return NinePatchDrawable(context.resources, content, chunk, padding, null)
    }

    /**
     * Start and end (exclusive) of each black run on the border, in the coordinates of the bitmap
     * without its border.
     */
    private fun readDivs(length: Int, pixel: (Int) -> Int): List<Int> {
        val divs = mutableListOf<Int>()
        var inside = false
        // Skips both corner pixels and records index minus one at each change between black and
        // non-black; only exact Color.BLACK counts. Example: length 10 with black at pixels 3 to 5
        // gives [2, 5].
        for (i in 1 until length - 1) {
            val black = pixel(i) == Color.BLACK
            if (black != inside) {
                divs.add(i - 1)
                inside = black
            }
        }
        // A run that reaches the last content pixel is closed at the content length, so the list
        // always has an even size.
        if (inside) divs.add(length - 2)
        return divs
    }

    private fun buildChunk(xDivs: List<Int>, yDivs: List<Int>, padding: Rect): ByteArray {
        // One color entry per region. Example: two x and two y divs give 3 by 3 = 9 regions and 32
        // + (2 + 2 + 9) * 4 = 84 bytes.
        val colors = (xDivs.size + 1) * (yDivs.size + 1)
        val buffer = ByteBuffer.allocate(32 + (xDivs.size + yDivs.size + colors) * 4)
            .order(ByteOrder.nativeOrder())
        // The header is four bytes, then seven ints: zero, zero, padding left, right, top and
        // bottom, and zero, making 32 bytes before the arrays; the counts are stored as single
        // bytes.
        buffer.put(1.toByte())
        buffer.put(xDivs.size.toByte())
        buffer.put(yDivs.size.toByte())
        buffer.put(colors.toByte())
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(padding.left)
        buffer.putInt(padding.right)
        buffer.putInt(padding.top)
        buffer.putInt(padding.bottom)
        buffer.putInt(0)
        xDivs.forEach { buffer.putInt(it) }
        yDivs.forEach { buffer.putInt(it) }
        repeat(colors) { buffer.putInt(NO_COLOR) }
        return buffer.array()
    }
}
