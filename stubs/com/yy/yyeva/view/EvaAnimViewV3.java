// Stand-in for YY EVA's EvaAnimViewV3 (com.yy.yyeva.view): takes the mp4 file or asset the app gives, shows
// a placeholder colour while it "plays" CONFIG's frames per loop, and calls the IEvaAnimListener (start,
// render, restart, complete; failed when the file or asset is missing or empty).
package com.yy.yyeva.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.yyeva.EvaAnimConfig;
import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.inter.IEvaFetchResource;
import com.yy.yyeva.util.ScaleType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class EvaAnimViewV3 extends FrameLayout {
    /**
     * In this stub, every readable file or asset plays as these 60 frames at 30 per second, which
     * is one second per loop, whatever it holds; EVA reads the frame count and rate from the video
     * itself.
     */
    private static final EvaAnimConfig CONFIG = new EvaAnimConfig(60, 30);
    private static final int PLACEHOLDER_COLOR = 0x66B100FD;
    private static final int ERROR_FILE = 10001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::nextFrame;
    private int loops = 1;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private IEvaAnimListener animListener;
    private IEvaFetchResource fetchResource;
    private boolean running;
    private int playedLoops;
    private int frame;

    public EvaAnimViewV3(Context context) {
        this(context, null);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoop(int loops) {
        this.loops = loops;
    }

    public void setLoop(boolean loop) {
        this.loops = loop ? Integer.MAX_VALUE : 1;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        // In this stub the scale type is only stored and read back and never applied to what is
        // shown, unlike EVA, which scales the video by it.
        this.scaleType = scaleType;
    }

    public void setAnimListener(IEvaAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setFetchResource(IEvaFetchResource fetchResource) {
        // In this stub the fetcher is only kept and never asked for anything, whereas EVA's player
        // asks it for the images and texts of the animation's named slots.
        this.fetchResource = fetchResource;
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        boolean readable = file != null && file.isFile() && file.length() > 0;
        play(readable, file == null ? "null" : file.getAbsolutePath());
    }

    public void startPlay(AssetManager assetManager, String assetsPath) {
        boolean readable;
        try (InputStream in = assetManager.open(assetsPath)) {
            readable = in.read() != -1;
        } catch (IOException e) {
            readable = false;
        }
        play(readable, "asset:" + assetsPath);
    }

    public void stopPlay() {
        handler.removeCallbacks(tick);
        running = false;
        setBackground(null);
    }

    private void play(boolean readable, String source) {
        stopPlay();
        if (!readable) {
            handler.post(() -> {
                if (animListener != null) {
                    animListener.onFailed(ERROR_FILE, "no animation at " + source);
                }
            });
            return;
        }
        running = true;
        playedLoops = 0;
        frame = -1;
        handler.post(() -> {
            if (!running) {
                return;
            }
            if (animListener != null && !animListener.onVideoConfigReady(CONFIG)) {
                running = false;
                return;
            }
            setBackgroundColor(PLACEHOLDER_COLOR);
            if (animListener != null) {
                animListener.onVideoStart(false);
            }
            handler.post(tick);
        });
    }

    private void nextFrame() {
        frame++;
        if (frame < CONFIG.getTotalFrames()) {
            if (animListener != null) {
                animListener.onVideoRender(frame, CONFIG);
            }
            handler.postDelayed(tick, 1000L / CONFIG.getFps());
            return;
        }
        playedLoops++;
        if (loops <= 0 || playedLoops < loops) {
            frame = -1;
            if (animListener != null) {
                animListener.onVideoRestart();
            }
            handler.post(tick);
            return;
        }
        stopPlay();
        if (animListener != null) {
            animListener.onVideoComplete(false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }
}
