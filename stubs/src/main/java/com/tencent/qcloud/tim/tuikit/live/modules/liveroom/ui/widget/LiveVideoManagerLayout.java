// Stand-in for TUIKitLive (com.tencent.qcloud.tim.tuikit.live), Tencent's live-room UI kit, a source module no
// registry serves; its TRTC engine and IM service can't be had here. The video area of a room: one plain video view per anchor being watched, the room owner's filling the area and,
// while several anchors publish, the others as small windows down the right side; a close control at the top.
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoom;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.model.TRTCLiveRoomDef;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps one video view per played anchor, in the order they were added, and lays all of them out
 * again after each status or anchor change; no picture ever reaches these views, because the
 * room's startPlay only confirms that the anchor is publishing.
 */
public class LiveVideoManagerLayout extends FrameLayout {
    public interface VideoManagerLayoutDelegate {
        void onClose();
    }

    private final Map<String, TXCloudVideoView> videos = new LinkedHashMap<>();
    private final TextView closeButton;
    private String ownerId;
    private int roomStatus;
    private VideoManagerLayoutDelegate delegate;

    public LiveVideoManagerLayout(Context context) {
        this(context, null);
    }

    public LiveVideoManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        closeButton = new TextView(context);
        closeButton.setText(R.string.live_close);
        closeButton.setPadding(dp(12), dp(12), dp(12), dp(12));
        closeButton.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onClose();
            }
        });
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** One of TRTCLiveRoomDef.ROOM_STATUS_*. */
    public void updateRoomStatus(int status) {
        roomStatus = status;
        updateVideoLayoutByWindowStatus();
    }

    /** Shows the anchor's video when it is publishing in this screen's room; the callback gets the outcome. */
    public void startAnchorVideo(String userId, boolean isOwner, TRTCLiveRoomCallback.ActionCallback callback) {
        TXCloudVideoView view = videos.containsKey(userId) ? videos.get(userId) : new TXCloudVideoView(getContext());
        TRTCLiveRoom.sharedInstance(getContext()).startPlay(userId, view, (code, msg) -> {
            if (code == 0) {
                if (isOwner) {
                    ownerId = userId;
                }
                if (!videos.containsKey(userId)) {
                    videos.put(userId, view);
                    addView(view, 0);
                }
                updateVideoLayoutByWindowStatus();
            }
            callback.onCallback(code, msg);
        });
    }

    public void stopAnchorVideo(String userId, boolean isOwner, TRTCLiveRoomCallback.ActionCallback callback) {
        TXCloudVideoView view = videos.remove(userId);
        if (view != null) {
            removeView(view);
        }
        if (isOwner) {
            ownerId = null;
        }
        updateVideoLayoutByWindowStatus();
        TRTCLiveRoom.sharedInstance(getContext()).stopPlay(userId, callback);
    }

    public void updateVideoLayoutByWindowStatus() {
        int smallIndex = 0;
        for (Map.Entry<String, TXCloudVideoView> entry : videos.entrySet()) {
            TXCloudVideoView view = entry.getValue();
            boolean main = entry.getKey().equals(ownerId) || videos.size() == 1;
            if (main) {
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                view.setVisibility(View.VISIBLE);
            } else {
                LayoutParams params = new LayoutParams(dp(120), dp(160), Gravity.TOP | Gravity.END);
                params.topMargin = dp(80) + smallIndex * dp(170);
                view.setLayoutParams(params);
                view.setVisibility(roomStatus == TRTCLiveRoomDef.ROOM_STATUS_LINK_MIC ? View.VISIBLE : View.GONE);
                smallIndex++;
            }
        }
        closeButton.bringToFront();
    }

    public void setVideoManagerLayoutDelegate(VideoManagerLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
