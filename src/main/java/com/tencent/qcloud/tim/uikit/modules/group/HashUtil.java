/*
 * Computes MD5 digests as 32-character lowercase hex strings, either from a string's bytes or from
 * a file streamed in chunks. Both paths share the hex conversion and return null when MD5 is
 * unavailable. The file path also returns null when opening or reading fails.
 */
package com.tencent.qcloud.tim.uikit.modules.group;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Each byte becomes two hex digits, high nibble first, and masking before the unsigned shift
     * keeps negative bytes in range. For example, byte -1 (0xFF) gives "ff" and byte 10 gives
     * "0a".
     */
    private static String convertToHexString(byte buf[]) {
        StringBuilder sb = new StringBuilder(buf.length * 2);

        for (byte b : buf) {
            sb.append(HEX_DIGITS[(b & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[b & 0x0f]);
        }

        return sb.toString();
    }

    public static String getMD5String(String source) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        // getBytes() uses the platform default charset, so for non-ASCII text the digest depends
        // on that encoding.
        digest.update(source.getBytes());
        byte[] digestBytes = digest.digest();
        return convertToHexString(digestBytes);
    }

    public static String getMD5String(File file) {

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        // Reading 1024 bytes at a time keeps memory use fixed however large the file is.
        byte[] buffer = new byte[1024];

        InputStream is = null;

        try {
            is = new FileInputStream(file);
            int len;

            while ((len = is.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }

            byte[] digestBytes = digest.digest();
            return convertToHexString(digestBytes);
        } catch (Exception e) {
            return null;
        } finally {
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
