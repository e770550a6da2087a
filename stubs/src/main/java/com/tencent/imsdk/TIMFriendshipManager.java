// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the real SDK needs Tencent's IM cloud and a native library
// that can't run here. The legacy friendship calls, carried out by the in-memory V2TIM stand-in.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TIMFriendshipManager {
    /** Profile keys the callers pass: nickname and avatar URL. */
    private static final String TAG_NICK = "Tag_Profile_IM_Nick";
    private static final String TAG_IMAGE = "Tag_Profile_IM_Image";

    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /** Changes the logged-in user's nickname and/or avatar. */
    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callback) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        if (profile.get(TAG_NICK) != null) {
            info.setNickname(String.valueOf(profile.get(TAG_NICK)));
        }
        if (profile.get(TAG_IMAGE) != null) {
            info.setFaceUrl(String.valueOf(profile.get(TAG_IMAGE)));
        }
        V2TIMManager.getInstance().setSelfInfo(info, wrap(callback));
    }

    /** Changes the logged-in user's entry for a friend: the nickname given becomes the friend's remark; nothing else is kept there. */
    public void modifyFriend(String identifier, HashMap<String, Object> profile, TIMCallBack callback) {
        Object nick = profile.get(TAG_NICK);
        if (nick == null) {
            wrap(callback).onSuccess();
            return;
        }
        V2TIMManager.getFriendshipManager().setFriendRemark(identifier, String.valueOf(nick), wrap(callback));
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        V2TIMManager.getFriendshipManager().addToBlackList(identifiers, wrap(callback));
    }

    public void deleteBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> callback) {
        V2TIMManager.getFriendshipManager().deleteFromBlackList(identifiers, wrap(callback));
    }

    /** A null callback means the caller doesn't observe the result. */
    private static V2TIMCallback wrap(TIMCallBack callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        };
    }

    private static V2TIMValueCallback<List<V2TIMFriendOperationResult>> wrap(TIMValueCallBack<List<TIMFriendResult>> callback) {
        return new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> results) {
                List<TIMFriendResult> converted = new ArrayList<>();
                for (V2TIMFriendOperationResult result : results) {
                    converted.add(new TIMFriendResult(result.getUserID(), result.getResultCode()));
                }
                callback.onSuccess(converted);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
    }
}
