/*
 * Encrypts request parameters and decrypts response bodies with AES in CBC mode with PKCS5
 * padding, carrying the ciphertext as Base64. encryptParams flattens a parameter map into a query
 * string and replaces the map's contents with a single yg_ec entry. decryptData either unwraps a
 * yg_ec field from a JSON body or treats the whole body as ciphertext. Both read the key and IV
 * from ConstantsManager on first use and keep them in companion fields shared by every later call.
 */
package com.nordalia.common.api

import android.util.Base64
import com.common.encryption_constants.ConstantsManager
import com.nordalia.common.utils.logInfo
import java.net.URLEncoder
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

class HttpEncryptUtils {
    companion object {
        /**
         * Once loaded, this stays cached for the life of the process; null means it has not been
         * fetched yet.
         */
        private var aesEncryptIv: String? = null
        private var aesEncryptAk: String? = null


        /**
         * Changes the caller's map in place; a null or empty map is left as it is. For example,
         * {a=1, b=x y} becomes the plaintext a=1&b=x+y, because only values are URL-encoded and
         * URLEncoder turns spaces into plus signs.
         */
        fun encryptParams(params: MutableMap<String, String?>?) {
            // 判空
            if (!params.isNullOrEmpty()) {
                // 要加密的数据
                val paramsStr = StringBuilder()
                val allParams = params.entries
                for (entry in allParams) {
                    val key = entry.key
                    val value = entry.value
                    paramsStr.append(key).append("=")
                        .append(URLEncoder.encode(value, "utf-8"))
                        .append("&")
                }
                // 去除最后一个字符&
                val dataStr = paramsStr.substring(0, paramsStr.length - 1)
                // 先清除已有的键值
                params.clear()
                // 获取到aesEncryptAk和aesEncryptIv
                if (aesEncryptAk == null) {
                    // The same lazy load runs in decryptData, so whichever method runs first fills
                    // the cache.
                    aesEncryptAk = ConstantsManager
                        .getInstance().getAesEncryptAk()
                }
                if (aesEncryptIv == null) {
                    aesEncryptIv = ConstantsManager
                        .getInstance().getAesEncryptIV()
                }
                "将要加密的数据: paramsStr=$dataStr".logInfo()

                // 加密并将加密后的内容放入 map
                params["yg_ec"] = encryptAes(dataStr,
                    aesEncryptAk ?: "",
                    aesEncryptIv ?: ""
                )
            }
        }

        /**
         * 加密
         *
         * @param sSrc 待加密的数据
         * @param key  密钥
         * @param iv   偏置
         */
        fun encryptAes(sSrc: String, key: String, iv: String): String {
            // The key and IV bytes are used unchanged, so the key must be 16, 24 or 32 bytes and
            // the IV 16 bytes, or cipher init throws. A round trip with decrypt only matches when
            // both are already 16 characters, because decrypt trims or pads them.
            val raw = key.toByteArray(Charsets.UTF_8)
            val skeySpec = SecretKeySpec(raw, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding") //算法/模式/补码方式
            val ivBytes = iv.toByteArray(Charsets.UTF_8)
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IvParameterSpec(ivBytes))
            val encrypted = cipher.doFinal(sSrc.toByteArray(Charsets.UTF_8))
            val result = Base64.encodeToString(encrypted, Base64.NO_WRAP)
            "encryptAes:sSrc=$sSrc result=$result".logInfo()
            return result
        }

        /**
         * 解密
         *
         * @param sSrc 待解密的数据
         * @param key  密钥
         * @param iv   偏置
         */
        fun decrypt(sSrc: String?, key: String, iv: String): String? {
            // Null or empty ciphertext gives null without touching the cipher.
            if (sSrc.isNullOrEmpty()) {
                return null
            }
            
            var processedKey = key
            var processedIv = iv
            
            // 确保key长度为16字节（128位）
            if (processedKey.length > 16) {
                // Longer keys are cut to 16 characters and shorter ones are padded with '0', so
                // "abc" becomes "abc" followed by thirteen zeros.
                processedKey = processedKey.substring(0, 16)
            } else if (processedKey.length < 16) {
                processedKey = processedKey.padEnd(16, '0')
            }
            
            // 确保IV长度为16字节
            if (processedIv.length > 16) {
                processedIv = processedIv.substring(0, 16)
            } else if (processedIv.length < 16) {
                processedIv = processedIv.padEnd(16, '0')
            }
            
            // Every failure path logs and returns null instead of throwing, so callers must handle
            // a null result.
            return try {
                val raw = processedKey.toByteArray(Charsets.UTF_8)
                val skeySpec = SecretKeySpec(raw, "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding") //算法/模式/补码方式
                val ivBytes = processedIv.toByteArray(Charsets.UTF_8)
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, IvParameterSpec(ivBytes))
                
                // 尝试标准Base64解码
                val encrypted = try {
                    Base64.decode(sSrc, Base64.DEFAULT)
                } catch (e: Exception) {
                    // 如果标准解码失败，尝试不使用换行符的Base64解码
                    try {
                        Base64.decode(sSrc, Base64.NO_WRAP)
                    } catch (e2: Exception) {
                        "Base64解码失败: ${e2.message}".logInfo("解密错误")
                        // This returns from decrypt itself, not only from the inner try.
                        return null
                    }
                }
                
                // 检查解码后的数据长度是否合适（AES-CBC要求数据长度必须是16字节的倍数）
                if (encrypted.isEmpty() || encrypted.size % 16 != 0) {
                    "加密数据长度不正确: ${encrypted.size}".logInfo("解密错误")
                    // For example, a 20-byte input is rejected here before doFinal runs.
                    return null
                }
                
                val original = cipher.doFinal(encrypted)
                String(original, Charsets.UTF_8)
            } catch (e: Exception) {
                "AES解密失败: ${e.message}".logInfo("解密错误")
                e.printStackTrace()
                null
            }
        }

        /**
         * Null or empty input is returned as it is. A JSON object with a non-empty yg_ec field has
         * only that field decrypted, and a JSON object without it comes back unchanged. A failed
         * decryption yields null.
         */
        fun decryptData(data: String?):String? {
            if (data.isNullOrEmpty()) {
                return data
            }
            if (aesEncryptAk == null) {
                aesEncryptAk = ConstantsManager
                    .getInstance().getAesEncryptAk()
            }
            if (aesEncryptIv == null) {
                aesEncryptIv = ConstantsManager
                    .getInstance().getAesEncryptIV()
            }
            return try {
                val json = JSONObject(data)
                val yg_ec = json.optString("yg_ec")
                if (yg_ec.isNotEmpty()) {
                    decrypt(yg_ec, (aesEncryptAk ?: ""),
                        aesEncryptIv?: ""
                    )
                } else {
                    data
                }
            } catch (e: Exception) {
                // Reached when JSONObject rejects the text, for example plain Base64 or a JSON
                // array, so the whole string is decrypted.
                decrypt(data, aesEncryptAk ?: "", aesEncryptIv ?: "")
            }
        }

    }

}
