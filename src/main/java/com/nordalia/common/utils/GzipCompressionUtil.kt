/*
 * Serializes any object to JSON with Gson, gzips its UTF-8 bytes and Base64-encodes them without
 * line breaks. gzipDecompress reverses this only back to the JSON string, not to an object. The
 * rate helper re-serializes the object and decodes the Base64, so pass it the same object and the
 * string gzipCompress returned for it.
 */
package com.nordalia.common.utils

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object GzipCompressionUtil {

    /**
     * A single shared Gson, so compression and size measurement produce the same JSON for the same
     * object.
     */
    private val gson = Gson()
    private val mapType = object : TypeToken<Map<String, Any>>() {}.type

    /**
     * 将数据压缩为 gzip 字节数组 → Base64 字符串
     * 输入可为任意对象，内部先序列化为 JSON 后压缩
     */
    fun gzipCompress(data: Any): String {
        val json = gson.toJson(data)
        val jsonBytes = json.toByteArray(Charsets.UTF_8)

        ByteArrayOutputStream().use { byteOut ->
            GZIPOutputStream(byteOut).use { gzip ->
                gzip.write(jsonBytes)
            }
            // Read only after the inner use block has closed the GZIPOutputStream; closing writes
            // the last deflate data and the gzip trailer, so reading earlier would give a
            // truncated stream.
            val gzipBytes = byteOut.toByteArray()
            return Base64.encodeToString(gzipBytes, Base64.NO_WRAP)
        }
    }

    /**
     * 将 gzip Base64 字符串解压回 JSON 字符串
     */
    @Throws(IOException::class)
    fun gzipDecompress(base64Gzip: String?): String? {
        // Null or empty input gives null. Bad Base64 throws IllegalArgumentException, and a
        // payload that is not gzip throws IOException.
        if (base64Gzip.isNullOrEmpty()) return null
        val compressed = Base64.decode(base64Gzip, Base64.NO_WRAP)

        ByteArrayInputStream(compressed).use { byteIn ->
            GZIPInputStream(byteIn).use { gzip ->
                val jsonBytes = gzip.readBytes()
                return String(jsonBytes, Charsets.UTF_8)
            }
        }
    }

    /**
     * 获取数据的压缩率
     * @param data 原始数据对象
     * @param compressed 压缩后的Base64字符串
     * @return 压缩率百分比（保留两位小数）
     */
    fun getCompressionRate(data: Any, compressed: String): String {
        val originalSize = getMapSize(data)
        val compressedSize = getStringSize(compressed)
        // This is the share of bytes saved: 1000 JSON bytes gzipped to 250 gives
        // (1000-250)/1000*100 = 75.00. Output larger than the input gives a negative rate.
        val rate = ((originalSize - compressedSize).toFloat() / originalSize.toFloat()) * 100
        // Formats with the default locale, so the decimal separator may be a comma.
        return String.format("%.2f", rate)
    }

    /**
     * 获取数据序列化为 JSON 后的大小
     * @param data 原始数据对象
     * @return JSON 的 UTF-8 字节大小
     */
    fun getMapSize(data: Any): Int {
        val json = gson.toJson(data)
        return json.toByteArray(Charsets.UTF_8).size
    }

    /**
     * 获取 Base64 字符串解码后的字节大小
     * @param compressed 压缩后的Base64字符串
     * @return 解码后的字节大小
     */
    fun getStringSize(compressed: String): Int {
        return Base64.decode(compressed, Base64.NO_WRAP).size
    }
}
