/*
 * Puts is_online into a map, passes it to AppConfig.setOnlin, and only logs the outcome; the
 * caller gets nothing back.
 */
package com.zalnoza.livebit;

import android.util.Log;

import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;

import java.util.HashMap;

public class OnlinUtils {
    public static void setOnlinStatus(final int is_online) {
        HashMap map = new HashMap<>();
        map.put("is_online", is_online);
        AppConfig.setOnlin(map, new MyResultListener() {
            @Override
            public void onSuccess(String data, String message) {
                // Any value other than 1 logs the offline message, including values other than 0.
                if (is_online == 1) {
                    Log.e("", "在线状态设置成功");
                } else {
                    Log.e("", "离线状态设置成功");
                }
            }

            @Override
            public void onFailure(String message) {
                Log.e("", "在线/离线 状态设置失败");
            }
        });
    }
}
