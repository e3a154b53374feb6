/*
 * Encrypts a string with an RSA public key supplied as Base64 X.509 bytes, using PKCS#1 v1.5
 * padding, and returns the ciphertext as Base64.
 */
package app.util2;

import android.util.Base64;

import com.blankj.utilcode.util.EncodeUtils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaEncryptor {
    public static String encryptWithPublicKey(String content, String publicKeyBase64) throws Exception {
        byte[] bytes;
        if (publicKeyBase64.length() == 0) {
            bytes = new byte[0];
        } else {
            bytes = Base64.decode(publicKeyBase64, 2);
        }
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(bytes));
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE; with PKCS#1 padding the input may be at most the key size
        // in bytes minus 11, for example 245 bytes for a 2048-bit key.
        cipher.init(1, publicKey);
        return EncodeUtils.base64Encode2String(cipher.doFinal(content.getBytes()));
    }
}
