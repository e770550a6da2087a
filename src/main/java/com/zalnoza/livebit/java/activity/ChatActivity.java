/*
 * Shows a single IM conversation through the UI kit's ChatLayout, after loading the signed-in user
 * from shared preferences and the ChatInfo from the intent. init styles the message list,
 * optionally sends one pending text, then asks the presenter about the other party, and
 * getUserLiveStatusSuccess or getUserLiveStatusError then show or hide the recommended-room strip.
 * Menu actions arrive as EventBus event 1002, which opens a BottomListView with this activity as
 * its listener. Its callbacks go through the presenter or post further EventBus events. blackId
 * carries an id from event 1002 to a later joinBlackList call, and the EventBus registration made
 * in init is removed in onDestroy.
 */
package com.zalnoza.livebit.java.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.app.base.base.BaseActivity;
import com.app.base.base.EventCenter;
import com.app.base.enity.UserInfo;
import com.app.base.enity.UserLiveStatusBean;
import com.app.base.utils.SharedPreferencesUtils;
import com.app.base.utils.StringUtils;
import com.app.base.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.contract.ChatContract;
import com.zalnoza.livebit.java.databinding.ActivityChatBinding;
import com.zalnoza.livebit.java.presenter.ChatPresenter;
import com.zalnoza.livebit.java.widget.BottomListView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Chat页
 */
public class ChatActivity extends BaseActivity<ChatContract.View, ChatContract.Presenter> implements ChatContract.View, BottomListView.BottomBtnOnClickListener {
    /**
     * Set as a side effect of getDataBinding, so init and every view callback depend on that call
     * having happened first.
     */
    private ActivityChatBinding binding;


    /**
     * Parsed from the "pref_user" JSON in init, and used by updateMyInfo to tell the own account
     * apart from other chat ids.
     */
    private UserInfo userInfo;
    /**
     * Read from the "chatinfo" extra in init and dereferenced there right away, so the intent must
     * carry it.
     */
    private ChatInfo mChatInfo;
    // 用户拥有的房间
    private UserLiveStatusBean.RoomBean recommendRoom = null;

    @Override
    public ViewBinding getDataBinding() {
        // Assigning inside the return keeps a reference for this class while handing the same
        // binding to the base class.
        return binding = ActivityChatBinding.inflate(getLayoutInflater());
    }

    @Override
    public ChatContract.Presenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public ChatContract.View createView() {
        return this;
    }

    @Override
    protected ViewBinding getHeadLayout() {
        return null;
    }

    @Override
    public boolean isFullScreenAndWithStatusBar() {
        return false;
    }


    /**
     * EventBus subscriber method, active only between register in init and unregister in
     * onDestroy.
     */
    @Subscribe
    public void onEventMainThread(EventCenter eventCenter) {
        if (eventCenter != null) {
            onEventComing(eventCenter);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super keeps events from reaching an activity that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Stays 0 until event 1002 arrives with islh true, then holds that event's "id". joinBlackList
     * posts it as blackId-chatId, e.g. 7 and "123" give "7-123".
     */
    int blackId = 0;

    public void onEventComing(EventCenter eventCenter) {
        int eventCode = eventCenter.getEventCode();
        // 底部操作菜单
        if (eventCode == 1002) {
            // The event data must be a map holding a Boolean "islh"; when it is true the map must
            // also hold an int "id".
            HashMap<String, Object> map = (HashMap<String, Object>) eventCenter.getData();
            boolean islh = (Boolean) map.get("islh");
            // This activity is passed as the menu's BottomBtnOnClickListener, and islh is passed
            // through to the menu.
            BottomListView bottomListView = new BottomListView(this, this, islh);
            new XPopup.Builder(this)
                    .asCustom(bottomListView)
                    .show();

            if (islh) {
                blackId = (int) map.get("id");
            } else {
                return;
            }
        }
    }

    private String msg;

    @Override
    public void init() {
        // This extra is optional. When it is non-empty it is sent once as a text message.
        msg = getIntent().getStringExtra("msg");
        EventBus.getDefault().register(this);
        // 隐藏直播房间
        binding.llRecommendLive.setVisibility(View.GONE);
        // With no stored login the activity closes before any chat setup.
        String userCredential = SharedPreferencesUtils.getStringValue(this, "pref_user", null);
        if (userCredential == null) {
            finish();
            return;
        }
        // 初始化用户信息
        userInfo = JSON.parseObject(userCredential, UserInfo.class);
        // JSON that parses to no object also ends the activity, with a toast.
        if (userInfo == null) {
            ToastUtil.showShortToast("无用户信息！");
            finish();
            return;
        }
        mChatInfo = (ChatInfo) getIntent().getSerializableExtra("chatinfo");
        ImageView iv_right = (ImageView) binding.getRoot().findViewById(R.id.iv_right);
        binding.topBar.tvTitle.setText(mChatInfo.getChatName());
        initListener();
        ChatLayout chatLayout = findViewById(R.id.chat_layout);
        // The kit's own title bar is hidden because topBar supplies the title and the back and
        // right buttons.
        chatLayout.getTitleBar().setVisibility(View.GONE);
        MessageLayout messageLayout = chatLayout.getMessageLayout();
        messageLayout.setAvatarRadius(60);
        messageLayout.setAvatarSize(new int[]{40, 40});
        messageLayout.setRightBubble(getResources().getDrawable(R.drawable.chat_right));
        messageLayout.setLeftBubble(getResources().getDrawable(R.drawable.chat_left));
        messageLayout.setChatContextFontSize(15);
        messageLayout.setRightChatContentFontColor(Color.WHITE);
        messageLayout.setLeftChatContentFontColor(0xff666666);
        messageLayout.setBackground(new ColorDrawable(0xfff5f5f5));
        //设置聊天会话配置
        chatLayout.setChatInfo(mChatInfo);
        chatLayout.getInputLayout().disableSendFileAction(true);
        TUIKit.getConfigs().setEnableGroupLiveEntry(false);
        if (!StringUtils.isEmpty(msg)) {
            chatLayout.sendMessage(MessageInfoUtil.buildTextMessage(msg), false);
            // Removing the extra means a later read of this intent no longer finds the text.
            getIntent().removeExtra("msg");
        }

        chatLayout.initDefault();

        //获取直播状态
        getPresenter().getUserInfo(mChatInfo.getId());
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Only the left-side avatar opens a profile, and fromUser must be a decimal
                // integer or parseInt throws NumberFormatException.
                if (view.getId() == R.id.left_user_icon_view) {
                    Intent intent = new Intent();
                    // The target is named by a class-name string, so it is resolved only at run
                    // time; if no such activity is declared, startActivity throws
                    // ActivityNotFoundException.
                    intent.setClassName(ChatActivity.this, "com.zalnoza.livebit.ui.user.UserDetailActivity");
                    intent.putExtra("userId", Integer.parseInt(messageInfo.getFromUser()));
                    startActivity(intent);
                }
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
            }
        });
    }

    private void initListener() {
        // All three buttons share onClick, which dispatches on the view id.
        binding.topBar.ivBack.setOnClickListener(this::onClick);
        binding.topBar.ivRight.setOnClickListener(this::onClick);
        binding.btnEnterRoom.setOnClickListener(this::onClick);
    }


    /**
     * Update user info
     *
     * @param userName 用户名
     * @param userImg  用户头像地址
     */
    private void updateMyInfo(String chatId, String userName, String userImg) {
        HashMap<String, Object> param = new HashMap<>();
        // These keys are IM profile tags, here carrying the nickname and the avatar URL.
        param.put("Tag_Profile_IM_Nick", userName);
        param.put("Tag_Profile_IM_Image", userImg);
        // The ids are compared as strings, ignoring case. A match edits the own profile, any other
        // id edits that friend, and the null callback means the outcome is not reported.
        if (chatId.equalsIgnoreCase(String.valueOf(userInfo.getId()))) {
            TIMFriendshipManager.getInstance().modifySelfProfile(param, null);
        } else {
            TIMFriendshipManager.getInstance().modifyFriend(chatId, param, null);
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams bound through bindLifecycle end at onStop, not onDestroy.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_right) {
            // Group chats open the kit's group info screen with the group id; other chats post
            // event 1001 carrying the chat id.
            if (mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP) {
                if (mChatInfo != null) {
                    Intent intent = new Intent(context, GroupInfoActivity.class);
                    intent.putExtra("group_id", mChatInfo.getId());
                    context.startActivity(intent);
                } else {
                    com.tencent.qcloud.tim.uikit.utils.ToastUtil.toastLongMessage(TUIKit.getAppContext()
                            .getString(com.tencent.qcloud.tim.uikit.R.string.wait_tip));
                }
            } else {
                EventBus.getDefault().post(new EventCenter<String>(1001, mChatInfo.getId()));
            }

        } else if (id == R.id.btn_enter_room) {
            // 进入直播间按钮暂无操作
        }
    }

    @Override
    public void getUserLiveStatusError() {
        binding.llRecommendLive.setVisibility(View.GONE);
    }

    @Override
    public void getUserLiveStatusSuccess(UserLiveStatusBean result) {

        // Hiding first means each call starts from hidden; the strip is shown only when the result
        // and its room are non-null and the room id is not -1.
        binding.llRecommendLive.setVisibility(View.GONE);
        if (result == null) {
            return;
        }

        recommendRoom = result.getRoom();
        if (recommendRoom == null) {
            return;
        }

        if (recommendRoom.getId() == -1) {
            return;
        }

        binding.llRecommendLive.setVisibility(View.VISIBLE);
        binding.tvRecommendRoomName.setText(com.app.base.utils.StringUtils.isEmptyToNull(recommendRoom.getName()));
        binding.tvRecommendRoomDes.setText(StringUtils.isEmptyToNull(recommendRoom.getNotice()));
        Glide.with(this)
                .load(recommendRoom.getHead_portrait())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivLiveUserHead);
        // The chat's IM profile receives the chat name as nickname and the room's head portrait as
        // avatar.
        updateMyInfo(String.valueOf(mChatInfo.getId()), mChatInfo.getChatName(), recommendRoom.getHead_portrait());
    }

    @Override
    public void joinBlacklistSuccess() {
        // A one-element list holding the other party's id.
        List<String> identifies = new ArrayList<>();
        identifies.add(mChatInfo.getId());
        // The IM block list is changed only after the presenter reports success. An IM-side
        // failure shows an error toast.
        TIMFriendshipManager.getInstance().addBlackList(identifies, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String info) {
                ToastUtil.showShortToast("加入黑名单失败");
            }

            @Override
            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                ToastUtil.showShortToast("加入黑名单成功！");

            }
        });

    }

    @Override
    public void joinBlacklistError() {

    }

    @Override
    public void setNote() {
        new XPopup.Builder(this)
                .asInputConfirm("设置别名", "", "", "请输入别名",
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(String text) {
                                // Empty input only shows a toast.
                                if (TextUtils.isEmpty(text)) {
                                    ToastUtil.showShortToast("别名不能为空");
                                }
                            }
                        })
                .show();
    }

    @Override
    public void joinBlackList(String type) {
        if (mChatInfo == null) {
            return;
        }
        // type must be non-null. Only the exact label "拉黑" goes through the presenter; every other
        // label posts event 1003 with blackId.
        if (type.equals("拉黑")) {
            // joinBlacklistSuccess shows a toast after the IM call succeeds.
            getPresenter().joinBlacklist(mChatInfo.getId());

        } else {
            EventBus.getDefault().post(new EventCenter<String>(1003, blackId + "-" + mChatInfo.getId()));

        }
    }

    @Override
    public void report() {
        // Only a toast is shown here.
        ToastUtil.showShortToast("举报成功");
    }
}
