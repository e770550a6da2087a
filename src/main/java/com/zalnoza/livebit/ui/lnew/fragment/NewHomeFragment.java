/*
 * Builds a home screen from three server requests made through AppConfig: a home payload, an
 * announcement string and a status payload. From them it fills a banner, a rotating notice bar, a
 * trends strip and two four-column grids. initData wires the clicks, sets up pull-to-refresh and
 * starts the requests. The home reply is parsed into the shared field model, which initUI,
 * initBanner and every later item click read. Each async reply checks the binding b for null
 * before touching views. The fragment also reacts to EventCenter codes and listens for a local
 * broadcast only between onStart and onStop.
 */
package com.zalnoza.livebit.ui.lnew.fragment;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.base.base.EventCenter;
import com.app.base.enity.HomeDataBean;
import com.app.base.ui.WebViewAct;
import com.app.base.utils.DimenUtil;
import com.app.base.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.zalnoza.livebit.App;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.base.BaseFragment;
import com.zalnoza.livebit.databinding.FragmentNewHomeBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.java.activity.ChatActivity;
import com.zalnoza.livebit.model.BlackNameModel;
import com.zalnoza.livebit.model.NewHomeModel;
import com.zalnoza.livebit.model.NewUserModel;
import com.zalnoza.livebit.model.Notice;
import com.zalnoza.livebit.ui.lnew.BannerInfo1Activity;
import com.zalnoza.livebit.ui.lnew.BannerInfoActivity;
import com.zalnoza.livebit.ui.lnew.DontTaiInfoActivity;
import com.zalnoza.livebit.ui.lnew.DontTaiListActivity;
import com.zalnoza.livebit.ui.lnew.HuoDongInfoActivity;
import com.zalnoza.livebit.ui.lnew.HuoDongListActivity;
import com.zalnoza.livebit.ui.lnew.XinDongGengDuoActivity;
import com.zalnoza.livebit.ui.lnew.adapter.DongTai2Adapter;
import com.zalnoza.livebit.ui.lnew.adapter.HomeBannersAdapter;
import com.zalnoza.livebit.ui.lnew.adapter.XinDongAdapter;
import com.zalnoza.livebit.ui.lnew.adapter.XinDongPipeiAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.tuikit.live.TUIKitLive;
import com.tencent.qcloud.tim.uikit.component.video.listener.ClickListener;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewHomeFragment extends BaseFragment<FragmentNewHomeBinding> {
    /**
     * Kept as a field because the banner click callback looks items up by position. initBanner
     * clears and refills it on each render, so positions always match the list handed to the
     * banner's create.
     */
    private List<NewHomeModel.BannerBean> bannerBeans = new ArrayList<>();
    ClickListener clickListener;

    boolean islhstart = false;

    /**
     * Registered for the custom-event action in onStart and removed in onStop. It casts the
     * your_object_key extra to ContactItemBean, so a sender must store that type under the key or
     * the cast throws.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 从Intent中获取自定义对象
            ContactItemBean myObject = (ContactItemBean) intent.getSerializableExtra("your_object_key");
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the red-dot status each time the fragment returns to the foreground, on top of
        // the call made in initData.
        zt();
    }

    @Override
    protected void initData() {
        AppConfig.getkey();
        // Can run before any data arrives because these listeners only open list screens with a
        // fixed type and never read model.
        initClick();
        zt();
        // Both callbacks are empty, so the home screen loads the same way whether camera access is
        // granted or denied.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {

            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {

            }
        });
        // Pull-to-refresh is set up here, and a pull reruns only getData; it does not rerun zt or
        // getUserInfoModel.
        setHomeText();
        getData();
        // Fills the hide and single flags that gate the trend and talk-room clicks in initUI.
        // Until this reply lands, those flags hold whatever App.Companion started with.
        getUserInfoModel();
    }

    /**
     * Writes the avatar and nickname to the IM SDK's own profile. Only on success are they copied
     * into the TUIKit general config and the live module's login info. On error it just logs, so
     * the local config keeps its old values.
     */
    public void setTimAvatar(String avatar, String nickName) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setFaceUrl(avatar);
        info.setNickname(nickName);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "onError: " + i + "---" + s);
            }

            @Override
            public void onSuccess() {
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(avatar);
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(nickName);
                TUIKitLive.refreshLoginUserInfo(null);
                Log.e(TAG, "onSuccess:头像设置成功");
            }
        });
    }

    /**
     * Sends an empty parameter map. The reply is parsed into NewUserModel, and its hide, single
     * and examine flags are stored app-wide in App.Companion. The head portrait and user name are
     * then passed to setTimAvatar.
     */
    public void getUserInfoModel() {
        HashMap<String, Object> map = new HashMap();
        AppConfig.getUserInfo(map, new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {

                NewUserModel newUserModel = FastJsonUtil.getObject(data, NewUserModel.class);
                // When parsing yields null, nothing is stored and no profile update is sent, so
                // the earlier flags stay in force.
                if (newUserModel != null) {
                    App.Companion.set_hide(newUserModel.getIs_hide());
                    App.Companion.set_single(newUserModel.getUser_info().getIs_single());
                    App.Companion.set_examine(newUserModel.getIs_examine());
                    setTimAvatar(newUserModel.getUser_info().getHead_portrait(), newUserModel.getUser_info().getUser_name());
                }

            }


            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * Set only by getData's success callback. The click listeners read this field at click time,
     * so a listener from an earlier render sees whatever model the latest refresh stored.
     */
    NewHomeModel model;

    /**
     * Issues two independent requests, home data and announcement, and either may answer first.
     * Only the home request ends the refresh animation.
     */
    private void getData() {
        HashMap<String, Object> param = new HashMap<>();
        AppConfig.getHomeData(param, new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                if (b == null) return; // the reply came after the view was gone
                model = FastJsonUtil.getObject(data, NewHomeModel.class);
                initUI();

            }

            @Override
            public void onFinsh() {
                super.onFinsh();
                if (b == null) return; // the reply came after the view was gone
                // Ends the pull-to-refresh animation a pull on smartRefreshLayout started.
                b.smartRefreshLayout.finishRefresh();

            }

            @Override
            public void onFailure(String errorMsg) {
                toast(errorMsg);

            }
        });


        HashMap<String, Object> param2 = new HashMap<>();
        // Asks the shared config endpoint for the official announcement entry.
        param2.put("key", "OFFICIAL_ANNOUNCEMENT");
        AppConfig.getGonggao(param2, new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                if (b == null) return; // the reply came after the view was gone
                // The announcement arrives as one comma-separated string, and each piece has its
                // double quotes stripped. For example "a","b" becomes the notices a and b. An
                // empty string still yields one empty notice, because split returns a single empty
                // element.
                String[] arr = data.split(",");
                List<Notice> infos = new ArrayList<>();
                for (int i = 0; i < arr.length; i++) {
                    infos.add(new Notice(arr[i].replace("\"", "")));
                }
                // A single notice is doubled so the switcher always gets at least two entries to
                // alternate, for example [x] becomes [x, x].
                if (infos.size() == 1) {
                    infos.add(infos.get(0));
                }
                // Sets both animations before bindData and startSwitch, which is given 2500 as the
                // switch interval.
                b.notices.setInAnimation(R.anim.anim_notice_in)
                        .setOutAnimation(R.anim.anim_notice_out)
                        .bindData(infos)// 设置内容
                        .startSwitch(2500);
            }

            @Override
            public void onFinsh() {
                super.onFinsh();
            }

            @Override
            public void onFailure(String errorMsg) {
                toast(errorMsg);

            }
        });


    }

    /**
     * Runs after every successful getData and builds new adapters and listeners each time. It
     * needs model to be non-null.
     */
    private void initUI() {
        initBanner();
        b.tvFbrs.setText("(" + model.getActivity_user_num() + "人參加)");
        b.huodongView.tvRenshu.setText("(" + model.getActivity_user_num() + "人已參加)");


        // The trends card is hidden when the list is null or empty; otherwise it shows at most
        // five items in a single horizontal row.
        if (model.getTrend_list() == null || model.getTrend_list().size() == 0) {
            b.vipView.llVipCardLayout.setVisibility(View.GONE);
        } else {
            b.vipView.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    startActivity(DontTaiListActivity.class);
                }
            });
            b.vipView.llVipCardLayout.setVisibility(View.VISIBLE);
            b.vipView.rvRecycle.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));
            List<NewHomeModel.TrendListBean> trend_list = new ArrayList<>();
            trend_list.addAll(model.getTrend_list());
            // Works on a local copy, so model's list is never cut. With 8 trends, subList(0, 5)
            // keeps the first five; with 3, the list is cleared and refilled with the same 3.
            if (trend_list.size() > 5) {

                trend_list = trend_list.subList(0, 5);
            } else {
                trend_list.clear();
                trend_list.addAll(model.getTrend_list());
            }
            DongTai2Adapter dongTai2Adapter = new DongTai2Adapter(trend_list);
            b.vipView.rvRecycle.setAdapter(dongTai2Adapter);
            // trend_list is reassigned above, so this effectively final alias lets the listener
            // use it. The listener's position indexes the same trimmed list the adapter shows.
            final List<NewHomeModel.TrendListBean> finalTrend_list = trend_list;
            dongTai2Adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // A user who is hidden (is_hide is 1) or not single (is_single is anything but
                    // 1) gets a toast and no detail screen.
                    if (App.Companion.is_hide() == 1) {
                        toast("您已隐身，不能查看动态");
                        return;
                    }
                    if (App.Companion.is_single() != 1) {
                        toast("您不是单身状态，不能查看动态");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The detail screen receives only the trend id under the trend_id key.
                    bundle.putInt("trend_id", finalTrend_list.get(position).getId());
                    startActivity(new Intent(getContext(), DontTaiInfoActivity.class).putExtras(bundle));
                }
            });
        }


        b.xindongView.tvSecondTitle.setText("心动推荐");

        b.xindongView.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(XinDongGengDuoActivity.class);
            }
        });


        b.xindongView.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        XinDongPipeiAdapter xinDongPipeiAdapter = new XinDongPipeiAdapter(model.getMember_list());
        b.xindongView.recyclerView.setAdapter(xinDongPipeiAdapter);

        xinDongPipeiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Looks up the member by position in model at click time. This matches the
                // adapter's list only while model has not been replaced by a newer refresh.
                BaseFragment.startUserDetailActivity(mContext, model.getMember_list().get(position).getId());
            }
        });

        // This section hides its more link and only retitles itself; its items are talk rooms from
        // model.getTalk.
        b.cliaobaView.tvMore.setVisibility(View.GONE);
        b.cliaobaView.tvSecondTitle.setText("互动中心");


        b.cliaobaView.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        XinDongAdapter xinDongAdapter = new XinDongAdapter(model.getTalk());
        b.cliaobaView.recyclerView.setAdapter(xinDongAdapter);


        b.cliaobaView.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts MoreEvent with type 1 on the default EventBus for whatever subscriber
                // handles it.
                EventBus.getDefault().post(new MoreEvent(1));
            }
        });


        xinDongAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Same gate as the trends list: a hidden or non-single user gets a toast and the
                // event is not posted.
                if (App.Companion.is_hide() == 1) {
                    toast("您已隐身，不能进入聊吧");
                    return;
                }
                if (App.Companion.is_single() != 1) {
                    toast("您不是单身状态，不能进入聊吧");
                    return;
                }
                // Builds a LiveBean that carries only the talk room's id, so its subscriber gets
                // nothing else from this screen.
                HomeDataBean.LiveBean liveBean = new HomeDataBean.LiveBean();
                liveBean.setId(model.getTalk().get(position).getId());
                EventBus.getDefault().post(liveBean);
            }
        });


    }

    /**
     * Two of these entry points pass type 1 to HuoDongListActivity, and the llgr view passes type
     * 2.
     */
    private void initClick() {
        b.huodongView.tvGd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(HuoDongListActivity.class, bundle);

            }
        });
        b.huodongView.llgr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivity(HuoDongListActivity.class, bundle);

            }
        });
        b.huodongView.llGf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(HuoDongListActivity.class, bundle);

            }
        });
    }

    /**
     * Copies the banners from model, then builds the adapter whose callback routes a tap by the
     * banner's type.
     */
    private void initBanner() {
        bannerBeans.clear();
        bannerBeans.addAll(model.getBanner());
        HomeBannersAdapter adapter = new HomeBannersAdapter(mContext, new HomeBannersAdapter.BannerItenListener() {
            @Override
            public void selectItem(int positioan) {
                NewHomeModel.BannerBean bannerBean = bannerBeans.get(positioan);
                // Type 1 opens WebViewAct, using the title (through StringUtils.isEmptyToNull) and
                // content as the URL. Type 3 reads a type key from content as JSON. Any other type
                // is posted as-is on EventBus.
                if (bannerBean.getType() == 1) {
                    Intent intent = new Intent(getActivity(), WebViewAct.class);
                    intent.putExtra("title", StringUtils.isEmptyToNull(bannerBean.getTitle()));
                    intent.putExtra("url", bannerBean.getContent());
                    getActivity().startActivity(intent);
                } else if (bannerBean.getType() == 3) {
                    String mtype = "";
                    // A parse failure is swallowed and leaves mtype as the empty string, which
                    // matches neither "1" nor "2", so nothing opens.
                    try {
                        mtype = FastJsonUtil.getString(bannerBean.getContent(), "type");
                    } catch (Exception ex) {
                    }
                    // A non-zero activity_id wins over mtype and opens that activity's detail
                    // screen with the id under the id key.
                    if (bannerBean.getActivity_id() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", bannerBean.getActivity_id());
                        startActivity(HuoDongInfoActivity.class, bundle);
                    } else {
                        if (mtype.equals("1")) {
                            startActivity(BannerInfo1Activity.class);
                        }
                        if (mtype.equals("2")) {
                            startActivity(BannerInfoActivity.class);
                        }
                    }

                } else {
                    EventBus.getDefault().post(bannerBean);
                }

            }
        });
        // The banner loops and auto-plays, with 5000 passed as the interval and a 10dp corner
        // radius.
        b.banner.setCanLoop(true);
        b.banner.setAutoPlay(true);
        b.banner.setInterval(5000);
        b.banner.setRoundCorner(DimenUtil.dp2px(10));
        // create gets bannerBeans itself, the same list the click callback indexes, which keeps
        // tap positions aligned with the shown pages.
        b.banner
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorSliderWidth(DimenUtil.dp2px(6), DimenUtil.dp2px(18))
                .setIndicatorSliderColor(getContext().getColor(R.color.color_bdbdbd), getContext().getColor(R.color.vote_text))
                .setIndicatorHeight(DimenUtil.dp2px(6))
                .setIndicatorGravity(0)
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(0)
                .setAdapter(adapter)
                .create(bannerBeans);
        b.banner.setLifecycleRegistry(getLifecycle());
    }

    /**
     * Fetches status flags and toggles three red-dot views; a value of 1 shows a dot, and any
     * other value hides it. Called from initData and from every onResume.
     */
    public void zt() {
        HashMap<String, Object> hashMap = new HashMap<>();
        AppConfig.getZt(hashMap, new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                if (b == null) return; // the reply came after the view was gone
                // The member key drives both the xindong and huodong dots, and the trend key
                // drives the vip dot.
                int xindong = FastJsonUtil.getInt(data, "member");
                int huodong = FastJsonUtil.getInt(data, "member");
                int vip = FastJsonUtil.getInt(data, "trend");

                if (huodong == 1) {
                    b.huodongView.dian.setVisibility(View.VISIBLE);
                } else {
                    b.huodongView.dian.setVisibility(View.GONE);
                }

                if (vip == 1) {
                    b.vipView.dian.setVisibility(View.VISIBLE);
                } else {
                    b.vipView.dian.setVisibility(View.GONE);
                }

                if (xindong == 1) {
                    b.xindongView.dian.setVisibility(View.VISIBLE);
                } else {
                    b.xindongView.dian.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinsh() {
                super.onFinsh();
                if (b == null) return; // the reply came after the view was gone
                // Also stops the refresh animation, even though a pull does not rerun this
                // request.
                b.smartRefreshLayout.finishRefresh();

            }

            @Override
            public void onFailure(String errorMsg) {
                toast(errorMsg);

            }
        });
    }

    /**
     * Plain EventBus payload whose type identifies the source; this screen sends 1.
     */
    public static class MoreEvent {
        public int type;

        public MoreEvent(int type) {
            this.type = type;
        }
    }

    private void setHomeText() {
        // Only pull-down refresh is allowed; there is no paging on this screen.
        b.smartRefreshLayout.setEnableLoadMore(false);
        b.smartRefreshLayout.setEnableRefresh(true);
        b.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    public void toGuanzhu(ClickListener clickListener) {
        // Replaces any listener stored earlier.
        this.clickListener = clickListener;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Code 99 expects an Integer user id as data; the cast unboxes it, so null data throws.
        if (eventCenter.getEventCode() == 99) {
            int userid = (int) eventCenter.getData();
            startUserDetailActivity(mContext, userid);
        }
        if (eventCenter.getEventCode() == 1001) {
            // Code 1001 sends its String data to isLahei. Every successful reply posts code 1002
            // with a map: islh true plus the first entry's id when the data list is non-empty,
            // otherwise only islh false. A failure shows a toast and posts nothing.
            AppConfig.isLahei((String) eventCenter.getData(), new MyResultListener() {
                @Override
                public void onSuccess(String data, String msg) {
                    List<BlackNameModel> blackNameModels = FastJsonUtil.getList(data, "data", BlackNameModel.class);
                    HashMap<String, Object> res = new HashMap<>();
                    if (blackNameModels != null && blackNameModels.size() != 0) {

                        res.put("id", blackNameModels.get(0).getId());
                        res.put("islh", true);
                        EventBus.getDefault().post(new EventCenter<>(1002, res));
                    } else {
                        res.put("islh", false);
                        EventBus.getDefault().post(new EventCenter<>(1002, res));
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    toast(errorMsg);
                }
            });
        }
        if (eventCenter.getEventCode() == 1003) {
            String ids = (String) eventCenter.getData();
            // Code 1003 expects "blackId-userId". For example, "12-345" gives blackid 12 and
            // userid 345. Data without a dash makes index 1 throw.
            String blackid = ids.split("-")[0];
            String userid = ids.split("-")[1];

            // The server record is deleted first, and the IM SDK block list entry is removed only
            // after that succeeds. IM errors are silent, and the success toast appears only when
            // both steps succeed.
            AppConfig.delectBlackName(blackid + "", new MyResultListener() {
                @Override
                public void onSuccess(String data, String msg) {
                    List<String> blackList = new ArrayList<>();
                    blackList.add(userid + "");

                    TIMFriendshipManager.getInstance().deleteBlackList(blackList,
                            new TIMValueCallBack<List<TIMFriendResult>>() {
                                @Override
                                public void onError(int i, String s) {
                                }

                                @Override
                                public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                    toast("取消成功");
                                }
                            });
                }

                @Override
                public void onFailure(String errorMsg) {
                    toast(errorMsg);
                }
            });
        }
    }

    @Override
    public void onEventMainThread(EventCenter event) {
        super.onEventMainThread(event);
        // Code 111 expects a ContactItemBean. It opens ChatActivity for a group conversation,
        // using the bean's id as the chat id and its remark as the name.
        if (event.getEventCode() == 111) {
            ContactItemBean bean = (ContactItemBean) event.getData();
            ChatInfo info = new ChatInfo();
            info.setType(V2TIMConversation.V2TIM_GROUP);
            info.setId(bean.getId());
            info.setChatName(bean.getRemark());
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("chatinfo", info);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Registration here pairs with the unregister in onStop. Android throws on unregistering a
     * receiver that is not registered, so the two must stay matched.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 注册 receiver
        IntentFilter filter = new IntentFilter("custom-event");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }


    @Override
    public void onStop() {
        super.onStop();
        // 注销 receiver
        getActivity().unregisterReceiver(receiver);
    }
}
