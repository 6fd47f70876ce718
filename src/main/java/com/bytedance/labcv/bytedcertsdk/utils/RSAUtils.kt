/*
 * RSA encryption and decryption of byte arrays with PKCS#1 v1.5 padding, taking keys as Base64
 * text that may carry PEM header and footer lines. Both methods read keys the same way:
 * stripPemMarkers drops the marker lines and decodeKey Base64-decodes what is left. The private
 * key must be PKCS#8 and the public key X.509 encoded. Each call rebuilds the key and the cipher,
 * and nothing is cached.
 */
package com.bytedance.labcv.bytedcertsdk.utils

import android.util.Base64
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

object RSAUtils {

    /**
     * There is no block chaining, so each doFinal handles one RSA block. Plaintext is therefore
     * limited to the key size minus 11 bytes, for example 245 bytes with a 2048-bit key.
     */
    private const val transformation = "RSA/None/PKCS1Padding"

    private fun decodeKey(key: String): ByteArray {
        val base64 = stripPemMarkers(key)
        return Base64.decode(base64.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    //去掉 RSA Key 中以 '-' 开头的 PEM 编码标记行
    private fun stripPemMarkers(key: String): String {
        val sb = StringBuilder()
        // For example, "-----BEGIN PUBLIC KEY-----\nMIIB...\n-----END PUBLIC KEY-----" becomes
        // "MIIB...\n", which is the kept lines joined again with '\n'.
        val lines = key.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (line in lines) {
            if (!line.startsWith('-')) {
                sb.append(line).append('\n')
            }
        }
        return sb.toString()
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptDataForRSA(decryptData: ByteArray, rsaPrivateKey: String): ByteArray {
        val keyData: ByteArray = decodeKey(rsaPrivateKey)
        val spec = PKCS8EncodedKeySpec(keyData)
        val priKey: PrivateKey =
            KeyFactory.getInstance("RSA").generatePrivate(spec)
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, priKey)
        // Throws BadPaddingException when the key does not match the data or the ciphertext is
        // corrupt.
        return cipher.doFinal(decryptData)
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptDataForRSA(encryptData: ByteArray, rsaPublicKey: String): ByteArray {
        val keyData: ByteArray = decodeKey(rsaPublicKey)
        val spec = X509EncodedKeySpec(keyData)
        val pubKey: PublicKey =
            KeyFactory.getInstance("RSA").generatePublic(spec)
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, pubKey)
        return cipher.doFinal(encryptData)
    }
}
