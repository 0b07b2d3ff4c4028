package com.obvovik.fortune.utils.crypto;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding encryption of request parameters; the result is Base64 (NO_WRAP).
 */
public class AesCipher {

    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final SecretKeySpec keySpec;
    private final IvParameterSpec ivSpec;

    /**
     * @param key     the key text; its first keySize/8 UTF-8 bytes are the key
     * @param keySize 128, 192 or 256
     * @param iv      16 characters
     */
    public AesCipher(String key, int keySize, String iv) throws Exception {
        // Short keys are zero-filled and long ones are cut, e.g. a 16-character ASCII key with
        // keySize 256 fills 16 of the 32 bytes.
        byte[] keyBytes = new byte[keySize / 8];
        byte[] given = key.getBytes("UTF-8");
        System.arraycopy(given, 0, keyBytes, 0, Math.min(given.length, keyBytes.length));
        keySpec = new SecretKeySpec(keyBytes, "AES");
        ivSpec = new IvParameterSpec(iv.getBytes("UTF-8"));
    }

    /**
     * A random 16-character key.
     */
    public static String generateKey() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            // Each of the 16 characters is drawn uniformly from the 62 in KEY_CHARS.
            sb.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
        }
        return sb.toString();
    }

    public String encrypt(String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        // NO_WRAP keeps the Base64 text on one line, with no newlines.
        return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
