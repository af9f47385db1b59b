/*
 * Supplies app and device facts: the version name and code, read once from PackageManager and
 * cached in memory; whether the current process is the app's main process; and two separate device
 * identifiers. getDeviceId(context) returns ANDROID_ID, or a random UUID persisted in shared
 * preferences. getDeviceId() without arguments hashes ANDROID_ID together with a UUID built from
 * Build fields and keeps the hex digest for the life of the process. The two identifiers come from
 * different inputs, so they do not match each other.
 */
package com.nordalia.common.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.nordalia.common.App
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object AppInfoUtil {
    private var cachedVersionCode: String? = null
    private var cachedVersionName: String? = null
    private var deviceId: String = ""

    fun getAppVersionName(context: Context): String {
        // A null versionName is not cached, so the lookup repeats on the next call. A missing
        // package caches "1.0.0".
        cachedVersionName?.let { return it }
        var appVersionName: String? = null
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            appVersionName = packageInfo.versionName
            cachedVersionName = appVersionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            cachedVersionName = "1.0.0"
        }
        return appVersionName ?: "1.0.0"
    }

    fun getAppVersionCode(context: Context): String {
        cachedVersionCode?.let { return it }
        var appVersionCode: String?
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 longVersionCode is used, which also carries the major version in its
            // upper 32 bits. Older releases only have the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appVersionCode = packageInfo.longVersionCode.toString()
            } else {
                appVersionCode = packageInfo.versionCode.toString()
            }
            cachedVersionCode = appVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            appVersionCode = "1"
            cachedVersionCode = appVersionCode
        }
        return appVersionCode!!
    }

    /**
     * An unknown process name counts as the main process. Otherwise the name must equal the
     * package name exactly, so a process such as "pkg:remote" returns false.
     */
    fun inMainProcess(context: Context): Boolean {
        val packageName = context.packageName
        val processName = getProcessName(context)
        return if (TextUtils.isEmpty(processName)) {
            true
        } else packageName == processName
    }

    private fun getProcessName(context: Context): String? {
        var processName: String? = null
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Null is returned only when the list is empty on this first check. After that the loop
        // retries every 100 ms until an entry with this pid appears, blocking the calling thread
        // while it waits.
        if (am.runningAppProcesses.isEmpty()) {
            return null
        }
        while (true) {
            for (pi in am.runningAppProcesses) {
                if (pi.pid == android.os.Process.myPid()) {
                    processName = pi.processName
                    break
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName
            }
            //take a rest and again
            try {
                Thread.sleep(100L)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        // Returns ANDROID_ID when it is non-empty. Otherwise it falls back to a UUID generated
        // once and stored under "uuid" in the "device_id" preferences; the write uses apply, so it
        // completes asynchronously.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) {
            return androidId
        }

        // fallback 用持久化的 UUID
        val prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE)
        var uuid = prefs.getString("uuid", null)
        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            prefs.edit().putString("uuid", uuid).apply()
        }
        return uuid
    }

    fun getDeviceModel(): String {
        return "${Build.MANUFACTURER} ${Build.MODEL}"
    }

    fun getOsVersion(): String {
        return Build.VERSION.RELEASE ?: "Unknown"
    }

    fun getDeviceId(): String {
        // The value is kept only when non-blank, so a build that yields "" is retried on the next
        // call.
        if (deviceId.isBlank()) {
            deviceId = buildDeviceId()
        }
        return deviceId
    }

    /**
     * The input is "androidId|uuid", or only one part when the other is blank. It is hashed with
     * SHA-1 and written as uppercase hex, which gives 40 characters for a 20-byte digest. Any
     * failure yields "".
     */
    private fun buildDeviceId(): String {
        val sb = StringBuilder()

        val androidId = getAndroidID()

        val deviceUuid = getDeviceUUID() // 无系统调用，只是拼接和转化

        if (androidId.isNotBlank()) sb.append(androidId).append("|")
        if (deviceUuid.isNotBlank()) sb.append(deviceUuid)

        if (sb.isBlank()) return ""

        return try {
            val sha1Bytes = getHashByString(sb.toString())
            bytesToHex(sha1Bytes).takeIf { it.isNotBlank() } ?: ""
        } catch (e: Throwable) {
            ""
        }
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (byte in bytes) {
            // Masking with 0xFF turns a signed byte into 0–255. Byte -1 becomes "ff", and byte 10
            // becomes "a", padded to "0a", before uppercasing.
            val hex = Integer.toHexString(0xFF and byte.toInt())
            if (hex.length == 1) sb.append('0')
            sb.append(hex)
        }
        return sb.toString().uppercase(Locale.getDefault())
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidID(): String {
        // Reads ANDROID_ID through the application-wide context, so it needs no Context argument.
        // A thrown error becomes "".
        return try {
            Settings.Secure.getString(App.app.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Throwable) {
            ""
        }
    }

    private fun getDeviceUUID(): String {
        val sbDeviceIdData = "0110${Build.ID}${Build.DEVICE}${Build.BOARD}${Build.BRAND}${Build.HARDWARE}${Build.PRODUCT}${Build.MODEL}unknown"
        // The string's Int hashCode, sign-extended to Long, becomes the UUID's most significant 64
        // bits, and the fixed constant becomes its least significant bits. Removing the dashes
        // leaves 32 hex digits, and the same Build values always give the same result.
        val deviceIdLow = sbDeviceIdData.hashCode().toLong()
        val deviceIdHigh = -284840886L
        return UUID(deviceIdLow, deviceIdHigh).toString().replace("-", "")
    }

    private fun getHashByString(str: String): ByteArray {
        return try {
            // On failure this returns an empty array. bytesToHex turns that into "", so
            // buildDeviceId then returns "".
            val digest = MessageDigest.getInstance("SHA1")
            digest.reset()
            digest.update(str.toByteArray(Charsets.UTF_8))
            digest.digest()
        } catch (e: Throwable) {
            "".toByteArray(Charsets.UTF_8)
        }
    }
}
