/*
 * Hashes the UTF-8 bytes of a string with MD5 and renders the 16-byte digest as 32 lower-case hex
 * characters, two per byte.
 */
package com.chartboost.heliumsdk.impl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string, as lower-case hex.
 */
public class HashUtils {
    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits, so 0x0a gives "0a", and a negative byte
                // prints as its unsigned value.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
