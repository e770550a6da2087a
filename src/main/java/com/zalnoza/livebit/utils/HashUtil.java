/*
 * Computes MD5 digests of a string or of a file's contents and renders them as 32-character
 * lowercase hexadecimal text through a shared encoder. Both public methods return null when MD5 is
 * unavailable instead of throwing. The file variant also returns null on any error while opening
 * or reading.
 */
package com.zalnoza.livebit.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Emits two characters per byte, high nibble first. Masking before the shift avoids sign
     * extension: byte 0xAB (-85) gives index 10 and then 11, so the output is "ab".
     */
    private static String convertToHexString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte value : b) {
            sb.append(HEX_DIGITS[(value & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[value & 0x0f]);
        }
        return sb.toString();
    }

    public static String getMD5String(String string) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // getBytes uses the platform default charset, so non-ASCII input can hash differently
        // where the default differs.
        digest.update(string.getBytes());
        byte[] messageDigest = digest.digest();
        return HashUtil.convertToHexString(messageDigest);
    }

    public static String getMD5String(File file) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        int len;
        byte[] dataBytes = new byte[1024];
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            // Reads in 1024-byte chunks and feeds the digest only the bytes actually read. An
            // empty file yields the MD5 of no input.
            while ((len = is.read(dataBytes)) > 0) {
                digest.update(dataBytes, 0, len);
            }
            byte[] messageDigest = digest.digest();
            return HashUtil.convertToHexString(messageDigest);
        } catch (Exception e) {
            return null;
        } finally {
            // Closes the stream on every path, including the null return from the catch. A failure
            // to close is only printed.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
