package com.welravia.baselibrary.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA signatures for request parameters.
 */
public class SignUtils {

    private static final String ALGORITHM = "RSA";
    private static final String SIGN_ALGORITHM = "SHA1WithRSA";

    private SignUtils() {
    }

    /**
     * Signs the UTF-8 bytes of content with SHA1withRSA under a private key given as base64 PKCS#8,
     * and returns the signature in base64 (one line). Returns null when the key cannot be read or
     * signing fails.
     */
    public static String sign(String content, String privateKey) {
        try {
            // Text that is not valid base64 throws here and ends in the null return below.
            byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance(ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initSign(key);
            signature.update(content.getBytes("UTF-8"));
            // NO_WRAP gives the signature with no line breaks and no trailing newline.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure, including a null content or key, gives null rather than an exception.
            return null;
        }
    }
}
