// Stand-in for SVGAPlayer's SVGADrawable (com.opensource.svgaplayer): draws a plain placeholder colour for
// the animation instead of its frames, nothing once cleared.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private static final int PLACEHOLDER_COLOR = 0x66B100FD;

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
        if (!cleared) {
            canvas.drawRect(getBounds(), paint);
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
