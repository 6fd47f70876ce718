package com.bytedance.labcv.bytedcertsdk.g.keystore;

import android.util.Base64;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;

/**
 * Stands in for the face-liveness SDK's key store helper: signs with its key (SHA256 with the
 * key's algorithm); certificates come from the platform's "AndroidKeyStore".
 */
public class KeyStoreHelper {
    private final PrivateKey key;

    public KeyStoreHelper(PrivateKey key) {
        this.key = key;
    }

    /**
     * The signature of data, or null when signing fails. The alias is not used: the helper has
     * one key.
     */
    public byte[] sign(byte[] data, String alias) {
        try {
            Signature signature = Signature.getInstance("SHA256with" + ("EC".equals(key.getAlgorithm()) ? "ECDSA" : key.getAlgorithm()));
            signature.initSign(key);
            signature.update(data);
            return signature.sign();
        } catch (Exception e) {
            return null;
        }
    }

    public static Certificate getCertificate(String alias) {
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            return store.getCertificate(alias);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The certificate in PEM form, or null.
     */
    public static String certificateToString(Certificate certificate) {
        try {
            return "-----BEGIN CERTIFICATE-----\n" + Base64.encodeToString(certificate.getEncoded(), Base64.DEFAULT)
                    + "-----END CERTIFICATE-----\n";
        } catch (Exception e) {
            return null;
        }
    }
}
