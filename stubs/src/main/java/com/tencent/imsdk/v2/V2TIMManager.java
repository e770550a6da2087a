// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the real SDK needs Tencent's IM cloud and a native library
// that can't run here. This in-process replacement keeps the logged-in user and every user's profile in memory;
// results arrive on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    /** Error codes of this stand-in. */
    public static final int ERR_INVALID_PARAMETERS = 1001;
    public static final int ERR_NOT_LOGGED_IN = 1002;
    public static final int ERR_NOT_FOUND = 1003;
    public static final int ERR_REFUSED = 1004;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    /** Signs the user in; the signature can't be verified without the IM cloud, so any non-empty one is taken. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID and userSig are required");
            return;
        }
        synchronized (this) {
            loginUser = userID;
            profile(userID);
        }
        mainHandler.post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            loginUser = null;
        }
        mainHandler.post(callback::onSuccess);
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Changes the logged-in user's profile; fields left null stay as they were. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMUserFullInfo self = profile(loginUser);
            if (info.getNickName() != null) {
                self.setNickname(info.getNickName());
            }
            if (info.getFaceUrl() != null) {
                self.setFaceUrl(info.getFaceUrl());
            }
        }
        mainHandler.post(callback::onSuccess);
    }

    /** Answers one profile per id, in the order asked; a user who never set a profile has only the id. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (String userID : userIDList) {
                result.add(profile(userID).copy());
            }
        }
        mainHandler.post(() -> callback.onSuccess(result));
    }

    /** A copy of a known user's profile, or null; read synchronously by the TUIKit stand-in for titles. */
    public synchronized V2TIMUserFullInfo findProfile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        return info == null ? null : info.copy();
    }

    synchronized V2TIMUserFullInfo profileCopy(String userID) {
        return profile(userID).copy();
    }

    private V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = profiles.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo(userID);
            profiles.put(userID, info);
        }
        return info;
    }

    private void fail(V2TIMCallback callback, int code, String desc) {
        mainHandler.post(() -> callback.onError(code, desc));
    }

    private <T> void fail(V2TIMValueCallback<T> callback, int code, String desc) {
        mainHandler.post(() -> callback.onError(code, desc));
    }
}
