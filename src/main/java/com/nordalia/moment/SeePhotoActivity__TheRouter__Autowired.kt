/*
 * Fills the pos and imgs properties of a SeePhotoActivity from TheRouter's registered parsers.
 * autowiredInject goes through every parser in TheRouter.parserList and asks each one for both
 * fields by key. Any non-null result overwrites the field, so a later parser with a result
 * replaces an earlier one. A failure on one field is swallowed and printed only in debug mode, so
 * the other field and later parsers still run.
 */
package com.nordalia.moment

import androidx.annotation.Keep
import com.therouter.router.AutowiredItem

@Keep
object SeePhotoActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by jdoe, and KSP Version is 1.3.0-rc2."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0-rc2"

    @JvmStatic
    fun autowiredInject(target: Any) {
        // A target of any other type is ignored without error.
        if (target is SeePhotoActivity) {
            val host = target
            for (parser in com.therouter.TheRouter.parserList) {
                try {
                    // The AutowiredItem gives the type string, the key "pos_Key" and the field
                    // name. A parser returning a non-Int makes the cast throw, which the catch
                    // below absorbs.
                    val result0 = parser.parse("kotlin.Int", host, AutowiredItem("kotlin.Int","pos_Key", 0, "", "com.nordalia.moment.SeePhotoActivity", "pos", false, "No desc.")) as kotlin.Int?
                    if (result0 != null) host.pos = result0
                } catch (e: Exception) {
                    if (com.therouter.TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Generic types are erased at runtime, so this cast checks only for ArrayList
                    // and not the element type.
                    val result1 = parser.parse("kotlin.collections.ArrayList<kotlin.String>", host, AutowiredItem("kotlin.collections.ArrayList<kotlin.String>","imgs_Key", 0, "", "com.nordalia.moment.SeePhotoActivity", "imgs", false, "No desc.")) as java.util.ArrayList<kotlin.String>?
                    if (result1 != null) host.imgs = result1
                } catch (e: Exception) {
                    if (com.therouter.TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
