/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding, using the key bytes from
 * Constant and a fixed IV, and carries ciphertext as Base64 text. The String methods turn text
 * into UTF-8 bytes, call the byte[] methods, and add or remove the Base64 layer. Each encrypt and
 * decrypt method returns its input unchanged when anything fails instead of throwing. A
 * hex-to-character helper sits alongside.
 */
package com.zenberel.driver.Utility;

import com.zenberel.driver.Constant.Constant;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {

    public static final String ALGORITHM = "AES/CBC/PKCS7Padding";
    /**
     * AES needs 16, 24 or 32 key bytes; any other length makes cipher init fail, and the callers
     * then return their input.
     */
    public static SecretKey generateKey(byte[] key) {
        return new SecretKeySpec(key, "AES");
    }

    public static String encrypt(String data){
        try {
            String encryptedString = Base64.getEncoder().encodeToString(encrypt(data.getBytes(StandardCharsets.UTF_8)));
            // Base64 output is ASCII, so reading its bytes back as ISO-8859-1 gives the same
            // characters.
            return new String(encryptedString.getBytes(), StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }
    public static byte[] encrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            SecretKey secretKey = generateKey(Constant.KEY_BYTES);

            // Encryption and decryption must use the same IV and key for a round trip to give back
            // the original text.
            IvParameterSpec iv = new IvParameterSpec("Neu9BKrnwTBCDTIm".getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            // Padding rounds the output up to whole 16-byte blocks, so 5 bytes give 16 and 16
            // bytes give 32.
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    public static synchronized String decrypt(String data) {
        try {
            // Reverses encrypt(String) step by step: ISO-8859-1 bytes, then Base64 decode, then
            // AES decrypt, then UTF-8 text.
            String decryptedString = new String(decrypt(Base64.getDecoder().decode(data.getBytes(StandardCharsets.ISO_8859_1))), StandardCharsets.UTF_8);
            return decryptedString;
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    public static byte[] decrypt(byte[] encryptedData) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            SecretKey secretKey = generateKey(Constant.KEY_BYTES);

            IvParameterSpec iv = new IvParameterSpec("Neu9BKrnwTBCDTIm".getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            return cipher.doFinal(encryptedData);
        } catch (Exception e) {
            e.printStackTrace();
            return encryptedData;
        }
    }


    private static Key getEncryptionKey() {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = messageDigest.digest(Constant.KEY_BYTES);
            return new SecretKeySpec(bytes, "AES");
        } catch (NoSuchAlgorithmException e) {
            throw new Error("failed to get encryption key", e);
        }
    }

    public static String fromHexString(String s) {
        StringBuilder sb = new StringBuilder();
        // Each pair of hex digits becomes one character, so "4142" gives "AB"; an odd length
        // throws at the last substring.
        for (int i = 0; i < s.length(); i+=2) {
            String byteStr = s.substring(i, i + 2);
            sb.append((char) Integer.parseInt(byteStr, 16));
        }
        return sb.toString();
    }

}
