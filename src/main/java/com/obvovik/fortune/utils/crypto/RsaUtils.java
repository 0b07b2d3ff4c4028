/*
 * Encrypts a string with an RSA public key and returns Base64 text. The key comes from
 * SharedPrefUtils under "rsa_public_key", and the built-in key is used when none is stored.
 */
package com.obvovik.fortune.utils.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import com.obvovik.fortune.utils.commonutils.AppContext;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;

import javax.crypto.Cipher;

public class RsaUtils {

    private static PublicKey createPublicKey(String algorithm, String publicKey) throws NoSuchAlgorithmException,
            Exception {
        // The key string is Base64 of a DER X.509 SubjectPublicKeyInfo, which X509EncodedKeySpec
        // parses; a malformed string throws here.
        byte[] buffer = Base64.decode(publicKey, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(keySpec);
    }

    public static String encrypt(String content) {
        String encryptedText = null;
        try {
            PublicKey publicKey = createPublicKey("RSA", SharedPrefUtils.getInstance(AppContext.getContext()).getString("rsa_public_key", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyAhBduMT5RUrIAe9GweGc6Kv7pCWPm8kwP4YPe/yunLZE0e9A3Yzeio5gUFdoMWvUjlH2ofOXjx5F9p+wAIuAA9ewb2+Cs3a5JNFKgRvWb1t2VZY4bNgnhM3SE0g1MKVrJ7YniRPI0z5AFvP1FTtwH9aYoHF1Wykxj0rvxEl342FxAWbGLis/gQqW1bjxrDOW9Jwgvmxl+UDX6Q92JFKbHS+E3Vj57qDNXtd1ewve1ssl/M4Q0ZtT8UNrvhg+WesSjnXYVMTWOJeedkkVyPJ9VZq8dIPITfflLdbNWvZnWPlAjaKoiCb8WFZlQUb/rzTB/ccPWDkKY8wZoCHFXLvOwIDAQAB"));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 v1.5 padding limits the UTF-8 input to the modulus size in bytes minus 11;
            // longer content makes doFinal throw.
            byte[] encryptedData = cipher.doFinal(content.getBytes("UTF-8"));
            // Base64.DEFAULT wraps lines at 76 characters and ends the text with a newline.
            encryptedText = new String(Base64.encode(encryptedData, Base64.DEFAULT));
        } catch (Exception e) {
            // 加密失败时返回 null
        }
        return encryptedText;
    }

}
