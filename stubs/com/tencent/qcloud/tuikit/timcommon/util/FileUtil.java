// Stand-in for FileUtil of the chat UI library (TIMCommon): turns a picked file's Uri into a local file path.
// A file Uri gives its path; a content Uri is copied into the app's cache and the copy's path is returned.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.tencent.qcloud.tuicore.util.TUIAppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtil {
    private FileUtil() {
    }

    public static String getPathFromUri(Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) return uri.getPath();
        Context context = TUIAppContext.get();
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        } catch (RuntimeException ignored) {
        }
        if (name == null || name.isEmpty()) name = uri.getLastPathSegment();
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File file = new File(dir, System.currentTimeMillis() + "_" + (name == null ? "file" : new File(name).getName()));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException | SecurityException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
