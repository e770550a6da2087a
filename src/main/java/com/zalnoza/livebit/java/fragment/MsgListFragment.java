/*
 * Shows the chat conversation list in a fragment, with a top bar of notice, friends and
 * notification-settings buttons. onCreateView inflates the binding, attaches a MsgListPresenter
 * and registers its RxBus subscription, and onDestroyView undoes both. onResume refreshes the
 * hidden flag from App, pads the top bar below the status bar, shows or hides the notification
 * prompt and reruns init, which wires the buttons and the conversation list. Tapping a
 * conversation opens ChatActivity unless the hidden flag is 1. lifecycleSubject records START and
 * STOP so that bindLifecycle can end presenter streams at STOP.
 */
package com.zalnoza.livebit.java.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.base.utils.ToastUtil;
import com.app.base.utils.shapeutils.DevShapeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.zalnoza.livebit.App;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.act.SysNoticeListAct;
import com.zalnoza.livebit.java.activity.ChatActivity;
import com.zalnoza.livebit.java.activity.FriendListActivity;
import com.zalnoza.livebit.java.contract.MsgListContract;
import com.zalnoza.livebit.java.databinding.FragMsgListBinding;
import com.zalnoza.livebit.java.presenter.MsgListPresenter;
import com.kw.rxbus.RxBus;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class MsgListFragment extends Fragment implements MsgListContract.View {


    private FragMsgListBinding binding;
    private MsgListContract.Presenter presenter;
    /**
     * The View handed to the presenter; it is set to this on the first onCreateView and kept
     * afterwards.
     */
    private MsgListContract.View view;
    /**
     * Fed START and STOP by onStart and onStop; as a BehaviorSubject it replays the latest event
     * to streams that bind later.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * The subscription returned by registerRxBus; it is replaced on each onCreateView and
     * unregistered in onDestroyView.
     */
    private Disposable disposable;
    private ConversationLayout mConversationLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragMsgListBinding.inflate(inflater, container, false);
        // The presenter is created only on the first onCreateView and is reused when the view is
        // recreated. The RxBus subscription and attachView run every time.
        if (presenter == null) {
            presenter = new MsgListPresenter(getContext());
        }
        disposable = presenter.registerRxBus();
        if (view == null) {
            view = this;
        }
        presenter.attachView(view);
        // isLazyLoad always returns true, so nothing loads here; the first load happens in
        // onResume.
        if (!isLazyLoad()) {
            tryLoad();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            if (disposable != null) {
                // Removes the bus subscription made in onCreateView, so a recreated view does not
                // leave the earlier one registered.
                RxBus.getInstance().unregister(disposable);
            }
            presenter.detachView();
        }
        // Clearing isLoad lets tryLoad run init again against the new binding after the view is
        // recreated.
        isLoad = false;
    }


    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copies the app-wide hidden flag on every resume, so the item-click check uses the
        // current value.
        is_hide(App.Companion.is_hide());
        // The top padding is the status bar height in px plus 5dp in px, so the bar sits below the
        // status bar; the sides get 15dp and the bottom 16dp.
        binding.llTopBar.setPadding(SizeUtils.dp2px(15), BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5), SizeUtils.dp2px(15), SizeUtils.dp2px(16));
        if (isLazyLoad()) {
            tryLoad();
        }

        // The prompt to open notification settings shows only while notifications are off for the
        // app. It is checked again on each resume, so it hides once the user enables them.
        binding.rlRecommendView.setVisibility(NotificationUtils.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
        // init runs on every resume. On the first resume after view creation it runs twice, once
        // through tryLoad and once here.
        init();
    }

    private boolean isLazyLoad() {
        return true;
    }

    /**
     * True once tryLoad has run init for the current view; cleared in onDestroyView.
     */
    private boolean isLoad = false;

    private void tryLoad() {
        if (!isLoad) {
            init();
            isLoad = true;
        }
    }

    /**
     * Hidden flag copied from App. A value of 1 blocks opening chats, and any other value allows
     * it.
     */
    int is_hide;
    public void is_hide(int is){
        is_hide = is;
    }

    /**
     * Gives the open-settings button a gradient background with radius 5, running left to right,
     * and routes the three header buttons to onClick. It then hides the conversation layout's own
     * title bar and initializes the list. It uses binding, so it must run between onCreateView and
     * onDestroyView.
     */
    public void init(){
        DevShapeUtils.shape(0)
                .radius(5)
                .gradient(R.color.color_FF7AC8, R.color.color_F21C6C)
                .orientation("LEFT_RIGHT")
                .into(binding.ivOpenRecommend);
        binding.ivNotice.setOnClickListener(this::onClick);
        binding.ivFriends.setOnClickListener(this::onClick);
        binding.ivOpenRecommend.setOnClickListener(this::onClick);
        mConversationLayout = binding.conversationLayout;
        ((TitleBarLayout) mConversationLayout.findViewById(R.id.conversation_title)).setVisibility(View.GONE);
        mConversationLayout.initDefault();
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                // While hidden, a tap only shows a short toast, and no chat opens.
                if (is_hide == 1){
                    ToastUtil.showShortToast("您已隐身，不能发送消息");
                }else {
                    ChatInfo chatInfo = new ChatInfo();
                    // For example, "group_abc" gives a group chat; any ID without the group_
                    // prefix is treated as one-to-one.
                    boolean isGroup = messageInfo.getConversationId().startsWith("group_");
                    // 2 = group chat, 1 = one-to-one chat
                    if (isGroup) {
                        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
                    } else {
                        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                    }
                    // The target is set from getId, while the type was chosen from
                    // getConversationId.
                    chatInfo.setId(messageInfo.getId());
                    String chatName = messageInfo.getTitle();
                    chatInfo.setChatName(chatName);
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    // The ChatInfo is passed under the key "chatinfo".
                    intent.putExtra("chatinfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer complete at the next STOP event, so presenter
        // work ends when the fragment leaves the screen.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view ID; any other ID is ignored.
        int id = view.getId();
        if (id == R.id.iv_notice) {
            startActivity(new Intent(getContext(), SysNoticeListAct.class));
        } else if (id == R.id.iv_friends) {
            startActivity(new Intent(getContext(), FriendListActivity.class));
        }else if (id == R.id.iv_open_recommend) {
           gotoSet();
        }
    }


    /**
     * Opens the system notification settings for this app, chosen by API level. It returns early
     * when the fragment has no activity.
     */
    private void gotoSet() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and above take the package through EXTRA_APP_PACKAGE.
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // API 21 to 25 take the package and uid under the plain "app_package" and "app_uid"
            // keys.
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        } else {
            // Below API 21 it opens the app details page instead, addressed by a package: URI.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
