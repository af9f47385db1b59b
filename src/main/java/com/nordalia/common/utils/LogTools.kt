/*
 * Sends messages to android.util.Log only while sOpenLog is true. Each message is prefixed by
 * buildLog with the thread id and the file and line of the first stack frame outside this logger.
 * Overloads take a lambda, so the text is built only when logging is on, a plain string, or a
 * format string with varargs. Every entry point, including the String.logInfo extension, goes
 * through buildLog.
 */
package com.nordalia.common.utils

import android.util.Log
import com.nordalia.common.config.AndroidConfig

object LogTools {

    const val DEFAULT_TAG = "NiuChatTag"

    /**
     * Read once when the object is initialised, and every method below checks it before doing any
     * work.
     */
    val sOpenLog = AndroidConfig.IS_DEBUG


    /**
     * The lambda is invoked only inside the check, so costly message building is skipped when
     * logging is off.
     */
    fun d(tag: String = DEFAULT_TAG, lazyMessage: () -> String) {
        if (sOpenLog) {
            Log.d(tag, buildLog(lazyMessage.invoke()))
        }
    }

    fun e(tag: String = DEFAULT_TAG, lazyMessage: () -> String) {
        if (sOpenLog) {
            Log.e(tag, buildLog(lazyMessage.invoke()))
        }
    }

    fun i(tag: String = DEFAULT_TAG, lazyMessage: () -> String) {
        if (sOpenLog) {
            Log.i(tag, buildLog(lazyMessage.invoke()))
        }
    }

    fun v(tag: String = DEFAULT_TAG, lazyMessage: () -> String) {
        if (sOpenLog) {
            Log.v(tag, buildLog(lazyMessage.invoke()))
        }
    }

    fun w(tag: String = DEFAULT_TAG, lazyMessage: () -> String) {
        if (sOpenLog) {
            Log.w(tag, buildLog(lazyMessage.invoke()))
        }
    }

    fun w(tag: String = DEFAULT_TAG, throwable: Throwable, lazyMessage: () -> String) {
        if (sOpenLog) {
            Log.w(tag, buildLog(lazyMessage.invoke()), throwable)
        }
    }

    fun buildLog(message: String): String {
        // A fresh Throwable captures the current stack, which starts with buildLog and the calling
        // wrapper, so findCaller has to skip them. A typical result is "[2] (MainActivity.kt:42):
        // loaded".
        val stackTrace = Throwable().stackTrace
        return findCaller(stackTrace)?.let {
            "[${Thread.currentThread().id}] (${it.fileName}:${it.lineNumber}): $message"
        } ?: message
    }

    /**
     * Returns the first frame whose class is neither Thread nor a class whose name starts with
     * LogTools. That also skips LogToolsKt, which holds logInfo, and lambda classes nested in
     * LogTools. The return inside forEach exits findCaller directly. If no frame qualifies, the
     * new array holds only nulls, so null is returned and buildLog uses the bare message.
     */
    private fun findCaller(elements: Array<StackTraceElement>): StackTraceElement? {
        val className = LogTools::class.java.name
        return arrayOfNulls<StackTraceElement>(elements.size).apply {
            elements.forEach {
                if (it.className != Thread::class.java.name && !it.className.startsWith(className)) {
                    return it
                }
            }
        }.firstOrNull()
    }


    /**
     * 记录错误信息，仅在sOpenLog开启时打印
     */
    fun crashE(tag: String = DEFAULT_TAG, message: String, t: Throwable? = null) {
        if (sOpenLog) {
            val content = buildLog(message)
            if (t != null) {
                Log.e(tag, content, t)
            } else {
                Log.e(tag, content)
            }
        }
    }

    fun d(msg: String) {
        if (sOpenLog) {
            Log.d(DEFAULT_TAG, buildLog(msg))
        }
    }

    fun i(msg: String) {
        if (sOpenLog) {
            Log.i(DEFAULT_TAG, buildLog(msg))
        }
    }

    fun v(msg: String) {
        if (sOpenLog) {
            Log.v(DEFAULT_TAG, buildLog(msg))
        }
    }

    /**
     * Logs under the simple class name of the caller instead of the default tag.
     */
    fun iTag(msg: String) {
        if (sOpenLog) {
            // Keeps only the simple class name, so com.app.ui.HomeFragment logs under the tag
            // HomeFragment.
            val tag = findCaller(Throwable().stackTrace)?.className?.substringAfterLast('.') ?: DEFAULT_TAG
            Log.i(tag, buildLog(msg))
        }
    }

    @JvmStatic
    fun d(tag: String, msg: String, vararg args: Any?) {
        if (sOpenLog) {
            // String.format runs only when arguments are given, so a message such as "100%" with
            // no args is logged unchanged instead of being parsed as a format.
            val content = if (args.isNotEmpty()) String.format(msg, *args) else msg
            Log.d(tag, buildLog(content))
        }
    }

    @JvmStatic
    fun e(tag: String, msg: String, vararg args: Any?) {
        if (sOpenLog) {
            val content = if (args.isNotEmpty()) String.format(msg, *args) else msg
            Log.e(tag, buildLog(content))
        }
    }

    @JvmStatic
    fun i(tag: String, msg: String, vararg args: Any?) {
        if (sOpenLog) {
            val content = if (args.isNotEmpty()) String.format(msg, *args) else msg
            Log.i(tag, buildLog(content))
        }
    }

    @JvmStatic
    fun w(tag: String, msg: String, vararg args: Any?) {
        if (sOpenLog) {
            val content = if (args.isNotEmpty()) String.format(msg, *args) else msg
            Log.w(tag, buildLog(content))
        }
    }
}

fun String.logInfo(tag: String = LogTools.DEFAULT_TAG) {
    if (LogTools.sOpenLog) {
        Log.i(tag, LogTools.buildLog(this))
    }
}
