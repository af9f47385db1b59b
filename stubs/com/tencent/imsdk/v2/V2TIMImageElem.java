// Stand-in for the Tencent IM SDK's V2TIMImageElem: the picture of an image message. On send the in-process
// IM reads the file's size and lists it in three sizes (origin, thumb, large) pointing at the local file.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMImageElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private static final int THUMB_MAX_SIDE = 198;
    private static final int LARGE_MAX_SIDE = 720;

    private final String path;
    private List<V2TIMImage> imageList = Collections.emptyList();

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /** Fills the image list from the file; false when the file cannot be read as an image. */
    boolean upload() {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) return false;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return false;
        // Every size points at the local file by a file URI, unlike the SDK, where the uploaded
        // picture's sizes get server URLs.
        String url = Uri.fromFile(file).toString();
        String uuid = Long.toHexString(file.length()) + "_" + Integer.toHexString(path.hashCode());
        List<V2TIMImage> list = new ArrayList<>();
        list.add(new V2TIMImage(V2TIM_IMAGE_TYPE_ORIGIN, uuid, options.outWidth, options.outHeight, file.length(), url));
        list.add(scaled(V2TIM_IMAGE_TYPE_THUMB, uuid, options.outWidth, options.outHeight, THUMB_MAX_SIDE, url));
        list.add(scaled(V2TIM_IMAGE_TYPE_LARGE, uuid, options.outWidth, options.outHeight, LARGE_MAX_SIDE, url));
        imageList = Collections.unmodifiableList(list);
        return true;
    }

    private static V2TIMImage scaled(int type, String uuid, int width, int height, int maxSide, String url) {
        float scale = Math.min(1f, maxSide / (float) Math.max(width, height));
        // The thumb and large entries report size 0 and only scale the stated width and height; no
        // smaller file is made, unlike the SDK's server-made thumbnails.
        return new V2TIMImage(type, uuid, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), 0, url);
    }

    public static class V2TIMImage {
        private final int type;
        private final String uuid;
        private final int width;
        private final int height;
        private final long size;
        private final String url;

        V2TIMImage(int type, String uuid, int width, int height, long size, String url) {
            this.type = type;
            this.uuid = uuid;
            this.width = width;
            this.height = height;
            this.size = size;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public String getUUID() {
            return uuid;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }
    }
}
