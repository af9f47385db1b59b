/*
 * Derives a device identifier from build properties and caches it in memory: the build fields
 * become a UUID string, which is SHA-1 hashed and written as uppercase hex. Any failure yields an
 * empty string, which the getter treats as unset and rebuilds on the next read.
 */
package com.nordalia.common.utils

import android.os.Build

import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object DeviceIdUtils {

    private var deviceId = ""
    val DeviceId: String
        get() {
            if (deviceId.isBlank()) {
                deviceId = buildDeviceId()
            }
            return deviceId
        }

    private fun buildDeviceId(): String {
        val strBuilder = StringBuilder()
        strBuilder.append(deviceUUID)
        if (strBuilder.isBlank()) return ""
        return try {
            val hashByteArray = getHashByString(strBuilder.toString())
            val hash = bytesToHex(hashByteArray)
            if (hash.isBlank()) "" else hash
        } catch (th: Throwable) {
            ""
        }
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val str = StringBuilder()
        for (element in bytes) {
            // Masking maps negative bytes to 0..255 (-1 gives "ff"), and single digits are
            // zero-padded ("a" becomes "0a"), so a 20-byte SHA-1 digest becomes 40 characters.
            val h = Integer.toHexString(0xFF and element.toInt())
            if (h.length == 1) {
                str.append("0")
            }
            str.append(h)
        }
        return str.toString().uppercase(Locale.getDefault())
    }

    // Device ID derived from the build properties of the device
    private val deviceUUID: String
        get() {
            val sbData =
                ("011127" + Build.ID + Build.DEVICE + Build.BOARD + Build.BRAND + Build.HARDWARE
                        + Build.PRODUCT + Build.MODEL + "unknown")
            // Only the string hash varies by device, since the low half is a fixed constant;
            // removing the dashes leaves 32 hex characters.
            return UUID(sbData.hashCode().toLong(), -284840886L).toString()
                .replace("-", "")
        }


    private fun getHashByString(source: String): ByteArray {
        return try {
            val digester = MessageDigest.getInstance("SHA1")
            digester.reset()
            digester.update(source.toByteArray())
            digester.digest()
        } catch (th: Throwable) {
            "".toByteArray()
        }
    }

}
