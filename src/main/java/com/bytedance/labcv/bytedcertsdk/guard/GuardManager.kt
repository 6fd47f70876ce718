/*
 * A lazily created singleton that holds a context and an optional KeyStoreHelper, and uses that
 * helper to sign packets and to export a certificate as Base64. Both operations return null until
 * keyStore has been assigned.
 */
package com.bytedance.labcv.bytedcertsdk.guard

import android.content.Context
import android.util.Base64
import com.bytedance.labcv.bytedcertsdk.g.keystore.KeyStoreHelper

class GuardManager {

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.NONE) {
            GuardManager()
        }
        val instance: GuardManager by instanceLazy
        @JvmField
        val TAG = "BDGuardManager"
        @JvmField
        var tagName = "BDGuardManager"
        @JvmField
        var faceAlias = "Byted_Face"
    }

    @JvmField
    var context: Context? = null

    @JvmField
    var keyStore: KeyStoreHelper? = null

    fun signData(packetData: ByteArray?): ByteArray? {
        val keyStore = keyStore ?: return null
        // A null packet throws here rather than returning null.
        return keyStore.sign(packetData!!, "")
    }

    fun getCertificateBase64(): String? {
        val keyStore = keyStore ?: return null
        // The helper instance only gates this call. The certificate itself is looked up statically
        // under the TAG alias, turned into text, then Base64-encoded without line breaks.
        return KeyStoreHelper.getCertificate(TAG)?.let {
            Base64.encodeToString(KeyStoreHelper.certificateToString(it)?.toByteArray(), Base64.NO_WRAP)
        }
    }
}
