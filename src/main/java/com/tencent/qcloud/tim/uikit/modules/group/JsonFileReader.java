/*
 * Reads a file from the app's assets fully into memory and returns its bytes as a String decoded
 * with the platform default charset.
 */
package com.tencent.qcloud.tim.uikit.modules.group;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonFileReader {

    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream byteArr = new ByteArrayOutputStream();
        BufferedInputStream buf = null;
        try {
            InputStream input = context.getAssets().open(fileName);
            buf = new BufferedInputStream(input);
            byte[] buffer = new byte[1024];
            int readCount;
            while ((readCount = buf.read(buffer)) != -1) {
                byteArr.write(buffer, 0, readCount);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (buf != null) {
                try {
                    buf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return byteArr.toString();
    }
}
