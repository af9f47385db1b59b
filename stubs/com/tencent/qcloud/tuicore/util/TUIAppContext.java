// Part of the stand-in for the chat UI library's core (TUICore): the application context for the library's
// calls that take none (starting a chat, reading a picked file), taken from the running process
// (the one running now: an application may be made again, as tests do).
package com.tencent.qcloud.tuicore.util;

import android.app.Application;
import android.content.Context;

public final class TUIAppContext {
    private TUIAppContext() {
    }

    public static Context get() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app == null) throw new IllegalStateException("no application yet");
            return app.getApplicationContext();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
