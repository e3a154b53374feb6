/*
 * Encrypts UTF-8 text with AES/CBC/PKCS5Padding and returns the ciphertext in Base64 without line
 * breaks. The key is the raw bytes of str in the default charset, and the IV is the constant iv.
 * Any failure returns null, including a key AES rejects because it is not 16, 24 or 32 bytes long.
 */
package app.util4;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesEncryptor {

    private static final String iv = "16-Bytes--String";

    public static String encrypt(String content, String str) throws Exception {
        try {
            byte[] bytes = content.getBytes("UTF-8");
            byte[] bytes2 = str.getBytes();

            SecretKeySpec keySpec = new SecretKeySpec(bytes2, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes());
            // 加密
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(bytes);

            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
