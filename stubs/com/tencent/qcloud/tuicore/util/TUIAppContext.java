// Part of the stand-in for the chat UI library's core (TUICore): the application context for the library's
// calls that take none (starting a chat, reading a picked file), taken from the running process.
package com.tencent.qcloud.tuicore.util;

import android.app.Application;
import android.content.Context;

public final class TUIAppContext {
    private static Context context;

    private TUIAppContext() {
    }

    public static synchronized Context get() {
        if (context == null) {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) context = app.getApplicationContext();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return context;
    }
}
