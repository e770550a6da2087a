// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. Live rooms are kept in memory: each activity gets
// its own instance (a screen stands for a device), so room screens in one process are members of the same room and
// receive each other's enter/exit, publish and text/custom messages through their delegates, on the main thread.
// Camera, microphone and video are not rebuilt: those calls only keep their state and succeed.
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef.TRTCCreateRoomParam;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef.TRTCLiveRoomInfo;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef.TRTCLiveUserInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps every room in static maps of this process, guarded by the class lock, so unlike the kit,
 * which reaches TRTC and IM servers, it never sees rooms or members of another process or device.
 */
public class TRTCLiveRoom {
    private interface Event {
        void send(TRTCLiveRoomDelegate delegate);
    }

    private static final class Room {
        final TRTCLiveRoomInfo info = new TRTCLiveRoomInfo();
        final List<TRTCLiveRoom> members = new ArrayList<>();
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<Activity, TRTCLiveRoom> instances = new HashMap<>();
    private static final Map<Integer, Room> rooms = new HashMap<>();
    private static TRTCLiveRoom processInstance;
    private static Application watchedApplication;

    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final Set<String> mutedUsers = new HashSet<>();
    private TRTCLiveRoomDelegate delegate;
    private Room room;
    private TRTCLiveUserInfo self;
    private boolean publishing;
    private boolean frontCamera = true;
    private TXCloudVideoView previewView;
    private int audioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;

    private TRTCLiveRoom() {
    }

    /** The instance of the context's activity (one for the process when there is none); it leaves its room when the activity is destroyed. */
    public static synchronized TRTCLiveRoom sharedInstance(Context context) {
        Activity activity = activityOf(context);
        if (activity == null) {
            if (processInstance == null) {
                processInstance = new TRTCLiveRoom();
            }
            return processInstance;
        }
        watch(activity.getApplication());
        TRTCLiveRoom instance = instances.get(activity);
        if (instance == null) {
            instance = new TRTCLiveRoom();
            instances.put(activity, instance);
        }
        return instance;
    }

    /** Takes the logged-in user's current IM name and avatar into every room membership of that user. */
    public static void refreshLoginUserInfo(TRTCLiveRoomCallback.ActionCallback callback) {
        TRTCLiveUserInfo user = currentUser();
        if (user == null) {
            reply(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (TRTCLiveRoom.class) {
            List<TRTCLiveRoom> all = new ArrayList<>(instances.values());
            if (processInstance != null) {
                all.add(processInstance);
            }
            for (TRTCLiveRoom instance : all) {
                if (instance.self != null && instance.self.userId.equals(user.userId)) {
                    instance.self.userName = user.userName;
                    instance.self.avatarUrl = user.avatarUrl;
                }
            }
        }
        reply(callback, 0, "success");
    }

    public synchronized void setDelegate(TRTCLiveRoomDelegate delegate) {
        this.delegate = delegate;
    }

    /** Creates the room owned by the logged-in user (or takes up again the one it owns) and joins it; others see the owner once it publishes. */
    public void createRoom(int roomId, TRTCCreateRoomParam param, TRTCLiveRoomCallback.ActionCallback callback) {
        TRTCLiveUserInfo user = currentUser();
        if (user == null) {
            reply(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (TRTCLiveRoom.class) {
            Room target = rooms.get(roomId);
            if (target != null && !user.userId.equals(target.info.ownerId)) {
                reply(callback, V2TIMManager.ERR_REFUSED, "room " + roomId + " belongs to another user");
                return;
            }
            if (target == null) {
                target = new Room();
                target.info.roomId = roomId;
                target.info.ownerId = user.userId;
                rooms.put(roomId, target);
            }
            target.info.roomName = param.roomName;
            target.info.coverUrl = param.coverUrl;
            join(target, user);
            reply(callback, 0, "success");
        }
    }

    /** Joins an existing room as audience: the others hear of it; this screen gets the room info and its publishing anchors. */
    public void enterRoom(int roomId, boolean useCdn, String cdnUrl, TRTCLiveRoomCallback.ActionCallback callback) {
        TRTCLiveUserInfo user = currentUser();
        if (user == null) {
            reply(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (TRTCLiveRoom.class) {
            Room target = rooms.get(roomId);
            if (target == null) {
                reply(callback, V2TIMManager.ERR_NOT_FOUND, "room " + roomId + " not found");
                return;
            }
            join(target, user);
            reply(callback, 0, "success");
            TRTCLiveRoomInfo info = copyOf(target.info);
            deliver(this, d -> d.onRoomInfoChange(info));
            for (TRTCLiveRoom member : target.members) {
                if (member != this && member.publishing) {
                    String anchorId = member.self.userId;
                    deliver(this, d -> d.onAnchorEnter(anchorId));
                }
            }
            TRTCLiveUserInfo entered = copyOf(self);
            for (TRTCLiveRoom member : target.members) {
                if (member != this) {
                    deliver(member, d -> d.onAudienceEnter(entered));
                }
            }
        }
    }

    public void exitRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        synchronized (TRTCLiveRoom.class) {
            if (room == null) {
                reply(callback, V2TIMManager.ERR_NOT_FOUND, "not in a room");
                return;
            }
            leave();
        }
        reply(callback, 0, "success");
    }

    /** Only the owner, while in its room, can close it; every other member is told and put out. */
    public void destroyRoom(TRTCLiveRoomCallback.ActionCallback callback) {
        synchronized (TRTCLiveRoom.class) {
            if (room == null || !self.userId.equals(room.info.ownerId)) {
                reply(callback, V2TIMManager.ERR_REFUSED, "only the owner in its room can destroy it");
                return;
            }
            Room closed = room;
            rooms.remove(closed.info.roomId);
            String roomId = String.valueOf(closed.info.roomId);
            for (TRTCLiveRoom member : closed.members) {
                if (member != this) {
                    member.room = null;
                    member.publishing = false;
                    deliver(member, d -> d.onRoomDestroy(roomId));
                }
            }
            closed.members.clear();
            room = null;
            publishing = false;
        }
        reply(callback, 0, "success");
    }

    /** Starts sending this member's stream: the other members see an anchor enter. */
    public void startPublish(String streamId, TRTCLiveRoomCallback.ActionCallback callback) {
        synchronized (TRTCLiveRoom.class) {
            if (room == null) {
                reply(callback, V2TIMManager.ERR_NOT_FOUND, "not in a room");
                return;
            }
            reply(callback, 0, "success");
            if (!publishing) {
                publishing = true;
                String anchorId = self.userId;
                for (TRTCLiveRoom member : room.members) {
                    if (member != this) {
                        deliver(member, d -> d.onAnchorEnter(anchorId));
                    }
                }
                updateStatus(room);
            }
        }
    }

    /** Whether userId is publishing in this member's room, i.e. whether its stream can be shown. */
    public void startPlay(String userId, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        synchronized (TRTCLiveRoom.class) {
            if (room != null) {
                for (TRTCLiveRoom member : room.members) {
                    if (member.publishing && member.self.userId.equals(userId)) {
                        reply(callback, 0, "success");
                        return;
                    }
                }
            }
        }
        reply(callback, V2TIMManager.ERR_NOT_FOUND, userId + " is not publishing here");
    }

    public void stopPlay(String userId, TRTCLiveRoomCallback.ActionCallback callback) {
        reply(callback, 0, "success");
    }

    public synchronized void startCameraPreview(boolean frontCamera, TXCloudVideoView view, TRTCLiveRoomCallback.ActionCallback callback) {
        this.frontCamera = frontCamera;
        previewView = view;
        reply(callback, 0, "success");
    }

    public synchronized void stopCameraPreview() {
        previewView = null;
    }

    public synchronized void switchCamera() {
        frontCamera = !frontCamera;
    }

    public synchronized void setAudioQuality(int quality) {
        audioQuality = quality;
    }

    public synchronized void muteRemoteAudio(String userId, boolean mute) {
        if (mute) {
            mutedUsers.add(userId);
        } else {
            mutedUsers.remove(userId);
        }
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void sendRoomTextMsg(String message, TRTCLiveRoomCallback.ActionCallback callback) {
        broadcast(callback, sender -> d -> d.onRecvRoomTextMsg(message, sender));
    }

    public void sendRoomCustomMsg(String cmd, String message, TRTCLiveRoomCallback.ActionCallback callback) {
        broadcast(callback, sender -> d -> d.onRecvRoomCustomMsg(cmd, message, sender));
    }

    private interface MessageEvent {
        Event from(TRTCLiveUserInfo sender);
    }

    private void broadcast(TRTCLiveRoomCallback.ActionCallback callback, MessageEvent event) {
        synchronized (TRTCLiveRoom.class) {
            if (room == null) {
                reply(callback, V2TIMManager.ERR_NOT_FOUND, "not in a room");
                return;
            }
            for (TRTCLiveRoom member : room.members) {
                if (member != this) {
                    deliver(member, event.from(copyOf(self)));
                }
            }
        }
        reply(callback, 0, "success");
    }

    private void join(Room target, TRTCLiveUserInfo user) {
        if (room != null && room != target) {
            leave();
        }
        self = user;
        if (room != target) {
            room = target;
            publishing = false;
            target.members.add(this);
        }
    }

    private void leave() {
        Room left = room;
        left.members.remove(this);
        room = null;
        TRTCLiveUserInfo user = copyOf(self);
        if (publishing) {
            publishing = false;
            for (TRTCLiveRoom member : left.members) {
                deliver(member, d -> d.onAnchorExit(user.userId));
            }
            updateStatus(left);
        } else {
            for (TRTCLiveRoom member : left.members) {
                deliver(member, d -> d.onAudienceExit(user));
            }
        }
    }

    private static void updateStatus(Room target) {
        int anchors = 0;
        for (TRTCLiveRoom member : target.members) {
            if (member.publishing) {
                anchors++;
            }
        }
        int status = anchors == 0 ? TRTCLiveRoomDef.ROOM_STATUS_NONE
                : anchors == 1 ? TRTCLiveRoomDef.ROOM_STATUS_SINGLE : TRTCLiveRoomDef.ROOM_STATUS_LINK_MIC;
        if (status != target.info.roomStatus) {
            target.info.roomStatus = status;
            TRTCLiveRoomInfo info = copyOf(target.info);
            for (TRTCLiveRoom member : target.members) {
                deliver(member, d -> d.onRoomInfoChange(info));
            }
        }
    }

    private static void deliver(TRTCLiveRoom member, Event event) {
        mainHandler.post(() -> {
            TRTCLiveRoomDelegate target;
            synchronized (member) {
                target = member.delegate;
            }
            if (target != null) {
                event.send(target);
            }
        });
    }

    private static void reply(TRTCLiveRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            mainHandler.post(() -> callback.onCallback(code, msg));
        }
    }

    private static TRTCLiveUserInfo currentUser() {
        String userId = V2TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        TRTCLiveUserInfo user = new TRTCLiveUserInfo();
        user.userId = userId;
        V2TIMUserFullInfo profile = V2TIMManager.getInstance().findProfile(userId);
        if (profile != null) {
            user.userName = profile.getNickName();
            user.avatarUrl = profile.getFaceUrl();
        }
        return user;
    }

    private static TRTCLiveUserInfo copyOf(TRTCLiveUserInfo user) {
        TRTCLiveUserInfo copy = new TRTCLiveUserInfo();
        copy.userId = user.userId;
        copy.userName = user.userName;
        copy.avatarUrl = user.avatarUrl;
        return copy;
    }

    private static TRTCLiveRoomInfo copyOf(TRTCLiveRoomInfo info) {
        TRTCLiveRoomInfo copy = new TRTCLiveRoomInfo();
        copy.roomId = info.roomId;
        copy.roomName = info.roomName;
        copy.coverUrl = info.coverUrl;
        copy.ownerId = info.ownerId;
        copy.roomStatus = info.roomStatus;
        return copy;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void watch(Application application) {
        if (application == watchedApplication) {
            return;
        }
        watchedApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (TRTCLiveRoom.class) {
                    TRTCLiveRoom instance = instances.remove(activity);
                    if (instance != null && instance.room != null) {
                        instance.leave();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
