package com.dorralin.streetview.request.util

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * encode/decode: AES/CBC/PKCS5Padding keyed with the per-request encryptedKey (16 chars, AES-128).
 * A random 16-byte IV is put in front of the cipher text, and IV + cipher text is sent as Base64.
 */
object EncryptUtil {
    private const val charsetName = "UTF-8"

    private const val AES_TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val AES_IV_LENGTH = 16

    /**
     * 加密
     * @param data 明文
     * @param secretKeyStr 16位秘钥
     * @return Base64(IV + 密文)，失败时为空字符串
     */
    fun encode(data: String, secretKeyStr: String): String {
        return try {
            val iv = ByteArray(AES_IV_LENGTH).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance(AES_TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, aesKey(secretKeyStr), IvParameterSpec(iv))
            val encrypted = cipher.doFinal(data.toByteArray(charset(charsetName)))
            Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 解密
     * @param data Base64(IV + 密文)
     * @param secretKeyStr 加密时用的16位秘钥
     * @return 明文；data 或秘钥为空、或解密失败时为空字符串
     */
    fun decode(data: String?, secretKeyStr: String?): String {
        if (data.isNullOrEmpty() || secretKeyStr.isNullOrEmpty()) return ""
        return try {
            val bytes = Base64.decode(data, Base64.DEFAULT)
            val cipher = Cipher.getInstance(AES_TRANSFORMATION)
            cipher.init(
                Cipher.DECRYPT_MODE,
                aesKey(secretKeyStr),
                IvParameterSpec(bytes, 0, AES_IV_LENGTH)
            )
            val clear = cipher.doFinal(bytes, AES_IV_LENGTH, bytes.size - AES_IV_LENGTH)
            String(clear, charset(charsetName))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun aesKey(secretKeyStr: String) =
        SecretKeySpec(secretKeyStr.toByteArray(charset(charsetName)), "AES")
}
