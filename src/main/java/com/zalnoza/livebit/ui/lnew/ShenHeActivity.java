/*
 * initData hands mList to the adapter, wires the clicks and starts two independent requests: the
 * pending registrations and the unit figures. Both requests fill views only in their success
 * callbacks and show the message as a toast on failure. Events 222 and 223 refresh the count, the
 * list and the figures after review actions. Switching identity and logging out both rewrite the
 * stored session and the "gly" flag, then start the next screen in a cleared task.
 */
package com.zalnoza.livebit.ui.lnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.base.base.EventCenter;
import com.app.base.utils.SharedPreferencesUtils;
import com.app.base.utils.StringUtils;
import com.google.gson.Gson;
import com.zalnoza.livebit.MainActivity;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.data.local.PreferenceStorage;
import com.zalnoza.livebit.data.local.SharedPreferenceStorage;
import com.zalnoza.livebit.databinding.ActivityShenHeBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.DanWeilistModel;
import com.zalnoza.livebit.model.LoginInfo;
import com.zalnoza.livebit.model.ShenHeModel;
import com.zalnoza.livebit.model.TongjiModel;
import com.zalnoza.livebit.ui.lnew.adapter.ShenNewHeListHomeAdapter;
import com.zalnoza.livebit.ui.login.LoginActivity;
import com.tencent.liteav.demo.beauty.utils.SPUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Home of a reviewer (admin) account, opened by the splash screen when "gly" is "1" and by the
 * settings after switching identity. It shows the unit's figures, the registrations waiting for
 * review (approve / reject in place) and the admin entries: the review lists by state
 * (ShenHeList2Activity), activities, statistics, units, unit admins, password, switching back
 * and logging out.
 */
public class ShenHeActivity extends BaseActivity<ActivityShenHeBinding> {
    /**
     * Review state of the registrations shown on this screen: waiting for review.
     */
    private static final int STATE_PENDING = 1;

    /**
     * The list given to the adapter. getData refills it in place, and showPendingCount takes the
     * count and the empty state from its size.
     */
    List<ShenHeModel> mList = new ArrayList<>();
    ShenNewHeListHomeAdapter adapter;

    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("审核");
        adapter = new ShenNewHeListHomeAdapter(mList);
        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        b.rvRecycle.setAdapter(adapter);
        initClick();
        // getData and getTongji do not depend on each other, so their answers may arrive in either
        // order.
        getData();
        getTongji();
    }

    /**
     * Registrations waiting for review.
     */
    private void getData() {
        AppConfig.getShenHeList(STATE_PENDING, null, new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                List<ShenHeModel> list = FastJsonUtil.getList(data, "data", ShenHeModel.class);
                // Cleared before refilling so that a reload replaces the rows. A null parse result
                // leaves mList empty, which then shows the empty state instead of stale rows.
                mList.clear();
                if (list != null) {
                    mList.addAll(list);
                }
                adapter.setNewData(mList);
                adapter.notifyDataSetChanged();
                showPendingCount();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    private void showPendingCount() {
        // Example: 3 pending rows put 3 in the drz label, hide nodrz and show the list. With 0
        // rows, nodrz is shown and the list is hidden.
        b.drz.setText("待认证（" + mList.size() + "）");
        b.nodrz.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        b.rvRecycle.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Figures of the first unit the server lists for this account: members, single, dating,
     * married and activity participants.
     */
    private void getTongji() {
        // Two chained requests: the unit list first, then the figures for the first unit's id. An
        // empty or unparsed unit list stops here without changing the figures on screen.
        AppConfig.getDanweilist(new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                List<DanWeilistModel> list = FastJsonUtil.getList(data, DanWeilistModel.class);
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Only the first unit is used, both for the dddd label and for the figures
                // request.
                b.dddd.setText(list.get(0).getName());
                AppConfig.getSHUJITONGJI(list.get(0).getId() + "", new MyResultListener() {
                    @Override
                    public void onSuccess(String json, String msg) {
                        TongjiModel model = FastJsonUtil.getObject(json, TongjiModel.class);
                        if (model != null) {
                            showTongji(model);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    private void showTongji(TongjiModel model) {
        // Each section of the figures may be missing. A missing section leaves its TextView
        // showing what it had before.
        if (model.getSex() != null) {
            b.tvZrs1.setText(model.getSex().getSex_total() + "");
        }
        if (model.getSingle() != null) {
            b.tvDssl.setText(model.getSingle().getSingle_1() + "");
        }
        if (model.getSingle23() != null) {
            b.tvYtd1.setText(model.getSingle23().getSingle_2() + "");
            b.tvYjh1.setText(model.getSingle23().getSingle_3() + "");
        }
        if (model.getHuodong() != null) {
            b.tvCyrs.setText(model.getHuodong().getTotal() + "");
        }
    }

    /**
     * type is one of ShenHeList2Activity's TYPE_ constants, which that screen turns into the tab
     * it starts on.
     */
    private void openList(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        startActivity(ShenHeList2Activity.class, bundle);
    }

    private void initClick() {
        // tvDrz and llGd both lead to the pending tab.
        b.tvDrz.setOnClickListener(v -> openList(ShenHeList2Activity.TYPE_PENDING));
        b.llGd.setOnClickListener(v -> openList(ShenHeList2Activity.TYPE_PENDING));
        b.tvDs.setOnClickListener(v -> openList(ShenHeList2Activity.TYPE_SINGLE));
        b.tvYtd.setOnClickListener(v -> openList(ShenHeList2Activity.TYPE_DATING));
        b.tvYjh.setOnClickListener(v -> openList(ShenHeList2Activity.TYPE_MARRIED));
        b.tvZrs.setOnClickListener(v -> openList(ShenHeList2Activity.TYPE_REVIEWED));
        b.llHuodong.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            startActivity(HuoDongListActivity.class, bundle);
        });
        b.llSjtj.setOnClickListener(v -> startActivity(ShujitongjiActivity.class));
        b.lldwxx.setOnClickListener(v -> startActivity(DwInfoActivity.class));
        b.llglyxx.setOnClickListener(v -> startActivity(GlyListActivity.class));
        b.llxgmm.setOnClickListener(v -> startActivity(GlyUpdatePwdActivity.class));
        b.llqhzh.setOnClickListener(v -> switchIdentity());
        b.tvOutlogin.setOnClickListener(v -> logout());
        setRightText("消息").setOnClickListener(v -> startActivity(ShenHeMsgActivity.class));
    }

    /**
     * Switches back to the member identity (the same call the settings use to become a reviewer):
     * stores the returned session, signs in to IM and opens the member home.
     */
    private void switchIdentity() {
        // The returned JSON is parsed with Gson. Without an api_auth value, nothing is stored and
        // only a toast is shown.
        AppConfig.qiehuanZh(new MyResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                LoginInfo model = new Gson().fromJson(json, LoginInfo.class);
                if (model == null || StringUtils.isEmpty(model.getApi_auth())) {
                    toast("您无法切换身份");
                    return;
                }
                PreferenceStorage storage = new SharedPreferenceStorage(getApplicationContext());
                // Storage is cleared before the new values go in, so nothing from the reviewer
                // session stays behind.
                storage.clear();
                storage.setToken(model.getApi_auth());
                storage.setAvatar(model.getData().getHeadPortrait());
                storage.setUserName(model.getData().getUserName());
                storage.setLogin(model);
                // A gly value of "0" keeps the splash screen from choosing this reviewer home on
                // the next start.
                SPUtils.get().put("gly", "0");
                // MainActivity opens only after the IM login succeeds. On an IM error the new
                // session is already stored and this screen stays, showing the error as a toast.
                TUIKit.login("" + model.getData().getId(), model.getTxUserSig(), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        openAndClear(MainActivity.class);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    private void logout() {
        AppConfig.outLogin(new MyResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                // Local state is cleared only after the server confirms the logout. A failure
                // leaves the account signed in here and shows a toast.
                SharedPreferencesUtils.setStringValue(mContext, "pref_token", "");
                SPUtils.get().put("gly", "0");
                new SharedPreferenceStorage(getApplicationContext()).clear();
                // The IM logout result is ignored, and LoginActivity opens without waiting for it.
                TUIKit.logout(new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                    }
                });
                openAndClear(LoginActivity.class);
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Starts clz in a fresh task and clears the old one, so Back cannot return to this screen;
     * finish() ends this screen as well.
     */
    private void openAndClear(Class<?> clz) {
        Intent intent = new Intent(mContext, clz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // 222: a registration was approved or rejected from this screen's list.
        if (eventCenter.getEventCode() == 222) {
            // No list request here: the count is taken again from mList, and the figures are
            // fetched again.
            showPendingCount();
            getTongji();
        }
        // 223: a review list changed the state of an entry.
        if (eventCenter.getEventCode() == 223) {
            // A change from a review list reloads the pending rows from the server, as well as the
            // figures.
            getData();
            getTongji();
        }
    }
}
