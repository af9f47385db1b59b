/*
 * Fills the keyQuit Boolean field of a LoginActivity by passing a description of that field to
 * each parser registered with TheRouter, in list order. The loop never breaks, so every parser
 * that returns a non-null value overwrites the field and the last one wins. Exceptions from a
 * parser are swallowed and printed only in debug mode.
 */
package com.nordalia.login

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object LoginActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.3.0-rc2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0-rc2"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Objects of any other type are ignored without error.
        if (obj is LoginActivity) {
            for (parser in TheRouter.parserList) {
                try {
                    val parsed: Any? = parser.parse(
                        "kotlin.Boolean",
                        obj,
                        AutowiredItem(
                            "kotlin.Boolean",
                            "keyQuit",
                            0,
                            "",
                            "com.nordalia.login.LoginActivity",
                            "keyQuit",
                            false,
                            "No desc."
                        )
                    )
                    if (parsed != null) {
                        // A non-Boolean result makes this cast throw, and the catch below absorbs
                        // it so the loop moves on to the next parser.
                        obj.keyQuit = parsed as Boolean
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
