/*
 * Extension and top-level helpers for strings: color parsing, file-name extraction, two MD5 hex
 * digests, URL encoding, blank defaults, URL detection, list replacement and truncation. Each
 * function stands alone and keeps no shared state. Most helpers turn null or blank input into an
 * empty result rather than throwing.
 */
package com.nordalia.common.ext

import android.graphics.Color
import android.os.Build
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun String.getAsColor(): Int = Color.parseColor(this)

/**
 * 获取文件名
 */
fun getAsFileName(value: String?): String {
    if (value.isNullOrBlank()) return ""
    // If there is no "/", lastIndexOf gives -1, so the whole string is returned; "a/b/c.png" gives
    // "c.png".
    return value.substring(value.lastIndexOf("/") + 1)
}

/**
 * 生成MD5
 */
fun getAsMD5(value: String?): String {
    val def = ""
    if (value.isNullOrBlank()) return def
    try {
        val msgDigest = MessageDigest.getInstance("MD5")
        msgDigest.reset()
        // Kotlin's toByteArray() encodes as UTF-8, so the digest covers the UTF-8 bytes.
        msgDigest.update(value.toByteArray())
        val byteArray = msgDigest.digest()
        val md5StrBuff = StringBuilder(byteArray.size * 2)
        byteArray
            .map { Integer.toHexString(it.toInt() and 0xff).padStart(2, '0') }
            .forEach { md5StrBuff.append(it) }
        msgDigest.reset()
        return md5StrBuff.toString()
    } catch (e: Throwable) {
        //异常返回空
        return def
    }
}

fun String.getUrlEncoder(): String {
    // API 33 and above uses the Charset overload with UTF-8; older levels use the one-argument
    // encode, which picks the platform default encoding.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return URLEncoder.encode(this, Charsets.UTF_8)
    }
    return URLEncoder.encode(this)
}

/**
 * 字符串不为空则返回字符串，否则返回默认字符串
 * @param defaultValue 返回默认字符串
 * @return 新字符串
 */
fun <T : CharSequence> T?.ifNullOrBlank(defaultValue: () -> T): T {
    return if (this.isNullOrBlank()) defaultValue() else this
}

/**
 * 是否是链接
 */
fun String?.isUrl(): Boolean {
    return !this.isNullOrBlank() && (this.startsWith("http://", true) || this.startsWith("https://", true))
}

/**
 * 为null则返回空字符串
 */
fun CharSequence?.orBlank(): CharSequence {
    return this ?: ""
}

/**
 * 直接替换集合数据
 */
fun <T> MutableList<T>?.replace(l : List<T>?){
    if (this == null) return
    if (l.isNullOrEmpty()) return
    clear()
    addAll(l)
}

/**
 * Same digest as getAsMD5 but returns null only when MD5 is unavailable; an empty receiver still
 * gets hashed.
 */
fun String.toMD5(): String? {
    return try {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")
        instance.update(this.toByteArray())
        val digest: ByteArray = instance.digest()
        val sb = StringBuilder()
        for (b in digest) {
            val i: Int = b.toInt() and 0xff
            var hexString = Integer.toHexString(i)
            if (hexString.length == 1) {
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        null
    }
}

/**
 * 将文本截断到指定最大长度
 *
 * @param maxLength 最大允许字符数（单位：字符）
 * @param ellipsis 省略号后缀（默认为 "…"）
 * @return 截断后的字符串（若输入为空返回空串）
 */
fun String?.truncate(maxLength: Int, ellipsis: String = "…"): String {
    this ?: return ""
    return when {
        this.isEmpty() -> ""
        // The result can be longer than maxLength by the ellipsis length: "abcdef".truncate(3)
        // gives "abc…"; a negative maxLength makes take throw.
        this.length > maxLength ->  this.take(maxLength) + ellipsis
        else -> this
    }
}
