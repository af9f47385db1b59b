/*
 * Finds resources by name: a mipmap flag id built from a country code, and the text of an assets
 * file.
 */
package com.nordalia.common.ext

import android.content.Context
import java.io.IOException
import java.util.Locale

/**
 * 获取国旗资源Id
 */
fun Context.getFlagResourceWithCache(countryCode: String?): Int {
    if (countryCode.isNullOrEmpty()) {
        return 0
    }

    // "US" becomes "flag_us". Locale.ROOT keeps the lowercasing the same whatever the device
    // language.
    val flagIconRes = "flag_${countryCode.lowercase(Locale.ROOT)}"

    // Returns 0 when no mipmap has that name, the same as for an empty code.
    return resources.getIdentifier(flagIconRes, "mipmap", packageName)
}

/**
 * 从assets目录下获取Json文件
 */
fun Context.getJsonFromAssets(fileName: String): String? {
    return try {
        val inputStream = assets.open(fileName)
        // Allocates the size reported by available() and decodes it with the default charset.
        val size = inputStream.available()
        val bytes = ByteArray(size)
        inputStream.read(bytes)
        inputStream.close()
        String(bytes)
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
