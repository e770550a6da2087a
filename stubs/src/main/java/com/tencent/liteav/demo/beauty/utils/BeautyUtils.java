// Stand-in for the LiteAV demo beauty kit (com.tencent.liteav.demo.beauty), a demo source module no registry serves.
// Reads the beauty settings file from the app's assets.
package com.tencent.liteav.demo.beauty.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.qcloud.tim.tuikit.live.TUIKitLive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class BeautyUtils {
    private static final String TAG = "BeautyUtils";

    /** The asset's text (UTF-8), or "" when it can't be read. */
    public static String readAssetsFile(String fileName) {
        try (InputStream input = TUIKitLive.getAppContext().getAssets().open(fileName)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return new String(output.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "can't read asset " + fileName, e);
            return "";
        }
    }

    /** The settings of JSON such as {"items":[{"name":"磨皮","type":"beauty","level":4}]}; no items when it isn't valid. */
    public static BeautyInfo createBeautyInfo(String json) {
        BeautyInfo info = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                info = new Gson().fromJson(json, BeautyInfo.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "invalid beauty settings", e);
            }
        }
        return info == null ? new BeautyInfo() : info;
    }

    public static String getPackageName() {
        return TUIKitLive.getAppContext().getPackageName();
    }
}
