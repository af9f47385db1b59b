/*
 * Singleton whose only active method, recordLog, passes text to the Crashlytics log; the other
 * methods have empty bodies.
 */
package com.nordalia.common.manager

import com.google.firebase.crashlytics.FirebaseCrashlytics

object RecordEventManager {

    /**
     * Crashlytics keeps such lines and attaches them to the next crash report.
     */
    fun recordLog(pageName: String) {
        FirebaseCrashlytics.getInstance().log(pageName)
    }

    // Exception reporting is currently disabled; these calls are no-ops.
    fun recordMusicException(enabled: Boolean = true, name: String? = null,extra: String? = null) {
    }

    fun recordLogException(enabled: Boolean = true, name: String? = null,extra: String? = null) {
    }


    fun recordLogId(id:String?){
    }

    fun recordUploadException(enabled: Boolean = true, name: String? = null,extra: String? = null) {
    }
}
