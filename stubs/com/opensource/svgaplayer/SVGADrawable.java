// Stand-in for SVGAPlayer's SVGADrawable (com.opensource.svgaplayer): draws a plain placeholder colour for
// the animation instead of its frames, with the dynamic texts the app handed in (each with its own paint,
// one line each down the box, in the order they were set; its dynamic images are not drawn), nothing once
// cleared.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.util.Map;

public class SVGADrawable extends Drawable {
    private static final int PLACEHOLDER_COLOR = 0xFFB100FD;

    final SVGAVideoEntity videoItem;
    final SVGADynamicEntity dynamicItem;
    boolean cleared;
    private final Paint paint = new Paint();

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
        paint.setColor(PLACEHOLDER_COLOR);
    }

    void setCleared(boolean cleared) {
        this.cleared = cleared;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) {
            return;
        }
        Rect bounds = getBounds();
        canvas.drawRect(bounds, paint);
        int lines = dynamicItem.dynamicTexts.size();
        int line = 0;
        for (Map.Entry<String, String> text : dynamicItem.dynamicTexts.entrySet()) {
            TextPaint textPaint = dynamicItem.dynamicTextPaints.get(text.getKey());
            line++;
            Paint.Align align = textPaint.getTextAlign();
            float x = align == Paint.Align.CENTER ? bounds.exactCenterX() : align == Paint.Align.RIGHT ? bounds.right : bounds.left;
            float y = bounds.top + bounds.height() * line / (lines + 1f) - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(text.getValue(), x, y, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
