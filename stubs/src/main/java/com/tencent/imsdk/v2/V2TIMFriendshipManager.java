// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the real SDK needs Tencent's IM cloud and a native library
// that can't run here. Friend lists and blacklists of every user, kept in memory. A friend request is accepted at
// once (both users become friends) unless either user has blacklisted the other.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Friends and blacklists live only in these maps, so they are lost when the process ends and no
 * other device sees them, whereas the SDK keeps them on the IM server.
 */
public class V2TIMFriendshipManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** owner -> (friend id -> remark), in the order friends were added. */
    private final Map<String, Map<String, String>> friends = new HashMap<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();

    V2TIMFriendshipManager() {
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            mainHandler.post(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMFriendInfo> result = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, String> friend : friendsOf(self).entrySet()) {
                result.add(new V2TIMFriendInfo(friend.getKey(), friend.getValue(),
                        V2TIMManager.getInstance().profileCopy(friend.getKey())));
            }
        }
        mainHandler.post(() -> callback.onSuccess(result));
    }

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        String target = application.getUserID();
        if (self == null) {
            mainHandler.post(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        if (TextUtils.isEmpty(target) || target.equals(self)) {
            mainHandler.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid user id"));
            return;
        }
        int resultCode;
        synchronized (this) {
            if (blackListOf(target).contains(self) || blackListOf(self).contains(target)) {
                resultCode = V2TIMManager.ERR_REFUSED;
            } else {
                resultCode = 0;
                if (!friendsOf(self).containsKey(target)) {
                    friendsOf(self).put(target, "");
                }
                if (!friendsOf(target).containsKey(self)) {
                    friendsOf(target).put(self, "");
                }
            }
        }
        V2TIMFriendOperationResult result = new V2TIMFriendOperationResult(target, resultCode);
        mainHandler.post(() -> callback.onSuccess(result));
    }

    /** Blacklists users of the logged-in user; a blacklisted user stops being a friend on both sides. */
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            mainHandler.post(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (this) {
            for (String userID : userIDList) {
                blackListOf(self).add(userID);
                friendsOf(self).remove(userID);
                friendsOf(userID).remove(self);
                results.add(new V2TIMFriendOperationResult(userID, 0));
            }
        }
        mainHandler.post(() -> callback.onSuccess(results));
    }

    /** Per user, result code 0 when it was on the blacklist, ERR_NOT_FOUND when it wasn't. */
    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            mainHandler.post(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (this) {
            for (String userID : userIDList) {
                boolean removed = blackListOf(self).remove(userID);
                results.add(new V2TIMFriendOperationResult(userID, removed ? 0 : V2TIMManager.ERR_NOT_FOUND));
            }
        }
        mainHandler.post(() -> callback.onSuccess(results));
    }

    /** Sets the name the logged-in user gives a friend. */
    public void setFriendRemark(String userID, String remark, V2TIMCallback callback) {
        String self = V2TIMManager.getInstance().getLoginUser();
        if (self == null) {
            mainHandler.post(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        synchronized (this) {
            if (!friendsOf(self).containsKey(userID)) {
                mainHandler.post(() -> callback.onError(V2TIMManager.ERR_NOT_FOUND, "not a friend: " + userID));
                return;
            }
            friendsOf(self).put(userID, remark);
        }
        mainHandler.post(callback::onSuccess);
    }

    /** Whether owner has blacklisted userID; messages from such a user are refused. */
    public synchronized boolean isInBlackList(String owner, String userID) {
        // The SDK has no call like this one; its getBlackList lists only the logged-in user's
        // blacklist, through a callback.
        return blackListOf(owner).contains(userID);
    }

    private Map<String, String> friendsOf(String owner) {
        Map<String, String> map = friends.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            friends.put(owner, map);
        }
        return map;
    }

    private Set<String> blackListOf(String owner) {
        Set<String> set = blackLists.get(owner);
        if (set == null) {
            set = new LinkedHashSet<>();
            blackLists.put(owner, set);
        }
        return set;
    }
}
