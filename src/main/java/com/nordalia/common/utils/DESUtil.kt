package com.nordalia.common.utils

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/**
 * DES (ECB, PKCS5 padding) with the result in Base64. The key is the setting backend.desKey (no
 * real secret: a plain local default); the backend stand-in encrypts and decrypts through this
 * same object, so both sides agree.
 */
object DESUtil {

    private const val ALGORITHM = "DES/ECB/PKCS5Padding"
    private const val DES_KEY = "backend.desKey"

    private fun cipher(mode: Int): Cipher {
        val keySpec = DESKeySpec(System.getProperty(DES_KEY, "local-des-key").toByteArray(Charsets.UTF_8))
        val key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec)
        return Cipher.getInstance(ALGORITHM).apply { init(mode, key) }
    }

    @JvmStatic
    fun DESAndBase64Encrypt(text: String?): String? {
        if (text == null) return null
        return try {
            Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.toByteArray(Charsets.UTF_8)))
        } catch (e: Exception) {
            LogTools.crashE(message = "DESAndBase64Encrypt failed", t = e)
            null
        }
    }

    @JvmStatic
    fun DESAndBase64Decrypt(text: String?): String? {
        if (text.isNullOrEmpty()) return null
        return try {
            String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text)), Charsets.UTF_8)
        } catch (e: Exception) {
            LogTools.crashE(message = "DESAndBase64Decrypt failed", t = e)
            null
        }
    }
}
