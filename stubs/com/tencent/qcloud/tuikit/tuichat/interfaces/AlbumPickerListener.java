// Stand-in for AlbumPickerListener of the chat UI library (TUIChat): hears the outcome of picking a photo
// or video from the album.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import android.net.Uri;

public interface AlbumPickerListener {
    void onFinished(Uri uri, Uri originalUri);

    void onCancel();

    void onProgress(Uri originalUri, int progress);

    void onOriginalMediaPicked(Uri originalUri);
}
