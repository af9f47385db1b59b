// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer): an ImageView that "plays" its
// SVGADrawable as a placeholder colour for SVGAVideoEntity.FRAMES frames per loop and calls the
// SVGACallback (onStep, onRepeat, onFinished) so that queues of effects advance.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {

    /**
     * SVGAPlayer also has Forward, which holds the last frame after playback ends.
     */
    public enum FillMode {
        Backward,
        Clear,
    }

    private int loops;
    private FillMode fillMode = FillMode.Backward;
    private boolean clearsAfterDetached = true;
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int playedLoops;
    private int frame;
    private final Runnable tick = this::nextFrame;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The SVGA XML attributes (source, autoPlay, loopCount, fillMode) are ignored here, unlike
     * SVGAPlayer's view, which reads them from attrs.
     */
    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (SVGAParser.appContext == null) {
            SVGAParser.appContext = context.getApplicationContext();
        }
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem, dynamicItem == null ? new SVGADynamicEntity() : dynamicItem));
    }

    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        handler.removeCallbacks(tick);
        videoItem = drawable.videoItem;
        playedLoops = 0;
        frame = -1;
        drawable.setCleared(false);
        handler.postDelayed(tick, 1000L / SVGAVideoEntity.FPS);
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(tick);
        if (clear) {
            clear();
        }
    }

    public void clear() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.setCleared(true);
        }
    }

    private void nextFrame() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        frame++;
        if (frame < SVGAVideoEntity.FRAMES) {
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) SVGAVideoEntity.FRAMES);
            }
            handler.postDelayed(tick, 1000L / SVGAVideoEntity.FPS);
            return;
        }
        playedLoops++;
        if (loops <= 0 || playedLoops < loops) {
            frame = -1;
            if (callback != null) {
                callback.onRepeat();
            }
            handler.post(tick);
            return;
        }
        if (fillMode == FillMode.Clear) {
            drawable.setCleared(true);
        }
        if (callback != null) {
            callback.onFinished();
        }
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (clearsAfterDetached) {
            stopAnimation(true);
        }
    }
}
