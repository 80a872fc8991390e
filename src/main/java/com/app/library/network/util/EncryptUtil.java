/*
 * Decrypts Base64 text with DES in CBC mode and PKCS5 padding, using a key derived from the static
 * keySource string and a fixed IV built from ivBytes. decrypt asks getKey for the key, decodes the
 * text with a BASE64Decoder, decrypts it, and turns the bytes back into a string with charsetName.
 * All state is static and shared by every caller. Reassigning keySource or charsetName changes the
 * key for later calls, and getKey also reassigns ivSpec each time it runs.
 */
package com.app.library.network.util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class EncryptUtil {
    /**
     * Exactly 8 bytes, the DES block size that CBC mode requires for its IV.
     */
    public static final byte[] ivBytes = {0x12, 0x34, 0x56, 0x78, (byte) 0x90, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF};
    /**
     * Shared and mutable; the constructor and getKey both replace it with a new spec over the same
     * ivBytes.
     */
    public static AlgorithmParameterSpec ivSpec = new IvParameterSpec(ivBytes);

    public static String charsetName = "UTF-8";

    public static String keySource = "YOUR_DES_KEY_HERE";

    /**
     * Creating an instance reassigns ivSpec and derives a DES key from keySource without storing
     * it; a key shorter than 8 bytes or an unknown charset makes the constructor throw.
     */
    public EncryptUtil() throws Exception {
        DESKeySpec dks = new DESKeySpec(keySource.getBytes(charsetName));
        ivSpec = new IvParameterSpec(ivBytes);
        SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
        skf.generateSecret(dks);
    }

    // 解密
    /**
     * @param cipherTextBase64 密文
     * @param keySource 未使用
     * @return 字符串
     */
    public static String decrypt(String cipherTextBase64, String keySource) {
        String orginalStr = "";
        // Any failure below, such as a null key, undecodable input or bad padding from a wrong
        // key, is printed and turned into a null return instead of an exception.
        try {
            // After Base64 decoding, the cipher text must be a multiple of 8 bytes, or doFinal
            // throws.
            Cipher decipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // getKey returns null when key derivation fails; init then rejects the null key and
            // control reaches the catch.
            Key key = getKey();
            System.out.println("---iv----" + ivSpec);
            decipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
            BASE64Decoder base64Decoder = new BASE64Decoder();
            byte[] encrypted1 = base64Decoder.decode(cipherTextBase64);
            byte[] clearBytesd = decipher.doFinal(encrypted1);
            // The bytes are decoded with charsetName, which is UTF-8 unless that static field is
            // reassigned.
            orginalStr = new String(clearBytesd, charsetName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return orginalStr;
    }

    /**
     * Derives a DES SecretKey from the first 8 bytes of keySource encoded with charsetName. Fewer
     * than 8 bytes makes DESKeySpec throw, and every checked failure is printed and yields null.
     */
    public static Key getKey() {
        DESKeySpec dks;
        SecretKey key = null;
        try {
            dks = new DESKeySpec(keySource.getBytes(charsetName));
            ivSpec = new IvParameterSpec(ivBytes);
            SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
            key = skf.generateSecret(dks);
        } catch (InvalidKeyException | UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return key;
    }
}
