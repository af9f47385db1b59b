/*
 * Declares the contract for picking media, in multi-item and single-item forms, started from an
 * ActivityResultCaller and reported to an AlbumPickerListener.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import androidx.activity.result.ActivityResultCaller;

public abstract class IAlbumPicker {
    public abstract void pickMedia(ActivityResultCaller caller, AlbumPickerListener listener);

    public abstract void pickMediaSingle(ActivityResultCaller caller, AlbumPickerListener listener);
}
