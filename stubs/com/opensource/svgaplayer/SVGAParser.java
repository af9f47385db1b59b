// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer): reads the asset, stream or URL the app
// names and answers on the main thread: onComplete when it holds data, onError when it is missing or empty.
// The content is not decoded (see SVGAVideoEntity).
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    private static final SVGAParser shared = new SVGAParser(null);
    private static final ExecutorService network = Executors.newCachedThreadPool();
    static volatile Context appContext;

    private final Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        if (this.context != null) {
            appContext = this.context;
        }
    }

    public static SVGAParser shareParser() {
        return shared;
    }

    /**
     * This opens and reads the asset on the calling thread, unlike SVGAPlayer, which decodes on
     * its own thread pool.
     */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        Context ctx = context != null ? context : appContext;
        if (ctx == null || name == null || name.isEmpty()) {
            answer(null, callback);
            return;
        }
        try (InputStream in = ctx.getAssets().open(name)) {
            answer(readAll(in) > 0 ? "asset:" + name : null, callback);
        } catch (IOException e) {
            answer(null, callback);
        }
    }

    /**
     * This reads the whole stream on the calling thread, unlike SVGAPlayer, which decodes on its
     * own thread pool.
     */
    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        String source = null;
        try {
            if (readAll(inputStream) > 0) {
                source = cacheKey;
            }
        } catch (IOException e) {
            source = null;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        answer(source, callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        network.execute(() -> {
            String source = null;
            try (InputStream in = url.openStream()) {
                if (readAll(in) > 0) {
                    source = url.toString();
                }
            } catch (IOException e) {
                source = null;
            }
            answer(source, callback);
        });
    }

    private void answer(String source, ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (source == null) {
                callback.onError();
            } else {
                callback.onComplete(new SVGAVideoEntity(source));
            }
        });
    }

    private static long readAll(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            total += n;
        }
        return total;
    }
}
