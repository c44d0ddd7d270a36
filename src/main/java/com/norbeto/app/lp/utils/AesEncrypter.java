/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns the ciphertext as
 * single-line Base64.
 */
package com.norbeto.app.lp.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncrypter {
    public static String encrypt(String sourcekey, String ivstring, String plain){
        try {
            // The IV is the UTF-8 bytes of ivstring and must be exactly 16 bytes long. The key
            // bytes must be 16, 24 or 32 long, otherwise init fails and the checked exception is
            // rethrown as a RuntimeException below.
            IvParameterSpec iv = new IvParameterSpec(ivstring.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec skeySpec = new SecretKeySpec(sourcekey.getBytes(StandardCharsets.UTF_8), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            // The plaintext bytes use the platform default charset, while the key and IV use
            // UTF-8.
            byte[] encrypted = cipher.doFinal(plain.getBytes());
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);

        } catch (InvalidAlgorithmParameterException | InvalidKeyException | NoSuchAlgorithmException | BadPaddingException | IllegalBlockSizeException | NoSuchPaddingException e) {
            throw new RuntimeException("Encrypt exception: ", e);
        }
    }
}
