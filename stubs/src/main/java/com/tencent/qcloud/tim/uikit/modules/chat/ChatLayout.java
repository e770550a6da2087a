// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), Tencent's chat UI kit, a source module no registry serves.
// A chat screen's body: title bar, the messages of the chat set with setChatInfo (kept up to date while shown) and
// the input; sent messages go to the in-memory conversation store.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationStore;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final Runnable refresher = this::loadMessages;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName());
        loadMessages();
    }

    /** Connects the input to this chat and shows its messages. */
    public void initDefault() {
        inputLayout.setMessageHandler(this::sendMessage);
        loadMessages();
    }

    public void sendMessage(MessageInfo message, boolean retry) {
        ConversationStore.send(chatInfo, message, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // the store's change notice reloads the list
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ConversationStore.addListener(refresher);
        loadMessages();
    }

    @Override
    protected void onDetachedFromWindow() {
        ConversationStore.removeListener(refresher);
        super.onDetachedFromWindow();
    }

    private void loadMessages() {
        // Any change to the store, in any conversation, reloads this chat's whole message list.
        // TUIKit instead gets new messages from the IM SDK.
        String self = V2TIMManager.getInstance().getLoginUser();
        if (chatInfo != null && self != null) {
            messageLayout.setMessages(ConversationStore.getMessages(self, ConversationStore.conversationId(chatInfo)));
        }
    }
}
