/*
 * Shows a two-tab, paged list of activity records from the server, with pull-to-refresh,
 * load-more, item taps that open a detail screen and a publish button. The type field selects the
 * source: getData requests AppConfig.myHuodong for tab 1 and getData1 requests
 * AppConfig.wocanyudehuodong for tab 2. Both write into the shared mList and advance the shared
 * page counter. A reload resets to page 1 and replaces the rows, while load-more requests the next
 * page and appends. initData creates the adapter before the first request because every success
 * handler notifies it. initClick registers the two tab handlers twice, and since
 * setOnClickListener keeps only the last listener, the second pair is the one that runs.
 */
package com.zalnoza.livebit.ui.lnew;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.App;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityHuoDongBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.HuodongModel;
import com.zalnoza.livebit.ui.lnew.adapter.HuoDongListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuoDongActivity extends BaseActivity<ActivityHuoDongBinding> {
    /**
     * Backing rows for the list. Both tabs share it, so the list only ever holds the rows of
     * whichever tab reloaded last.
     */
    List<HuodongModel> mList = new ArrayList<>();
    HuoDongListAdapter adapter;
    /**
     * Current tab. When it is 1, refresh, load-more and resume go to getData, and every other
     * value goes to getData1. Tab handlers assign it after they start their request.
     */
    int type = 1;
    /**
     * Last page loaded; load more requests the next one. Every reload resets it to 1.
     */
    int page = 1;
    /**
     * Rows asked for per request. The success handlers compare the reply length against the
     * literal 10 to detect the final page, so changing this value alone changes that test.
     */
    int size = 10;

    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("我的活动");
        initClick();
        initAdapter();
        getData(true);
    }

    /**
     * Refetches page 1 of the current tab whenever the activity resumes, such as when the user
     * comes back from the detail or publish screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (type == 1) {
            getData(true);
        } else {
            getData1(true);
        }
    }

    /**
     * Requests one page for tab 1. A reload (isxl true) sets page back to 1 and re-enables
     * load-more first. A load-more asks for page + 1.
     */
    private void getData(boolean isxl) {
        if (isxl) {
            page = 1;
            b.smart.setEnableLoadMore(true);
        }
        HashMap<String, Object> params = new HashMap<>();
        // Example: page is 3 after two load-mores, so the next load-more sends 4. page only
        // reaches 4 if that reply parses, so after a failure the same page is requested again.
        params.put("page", isxl ? page : page + 1);
        params.put("size", size);
        AppConfig.myHuodong(params, new MyResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                List<HuodongModel> data = FastJsonUtil.getList(json, "data", HuodongModel.class);
                if (data != null) {
                    if (isxl) {
                        mList.clear();
                        mList.addAll(data);
                    } else {
                        // page moves forward only on a successful, non-null load-more, which keeps
                        // it equal to the last page actually appended.
                        page++;
                        mList.addAll(data);
                    }
                }
                // Any reply other than a full 10 rows, including a null parse, stops load-more. A
                // reload is the only path that turns it back on.
                if (data == null || data.size() != 10) {
                    b.smart.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinsh() {
                super.onFinsh();
                b.smart.finishLoadMore();
                b.smart.finishRefresh();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }
    /**
     * Mirrors getData for tab 2 with AppConfig.wocanyudehuodong. It shares page and mList with tab
     * 1, so a reload here replaces the tab 1 rows.
     */
    private void getData1(boolean isxl) {
        if (isxl) {
            page = 1;
            b.smart.setEnableLoadMore(true);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", isxl ? page : page + 1);
        params.put("size", size);
        AppConfig.wocanyudehuodong(params, new MyResultListener() {
            @Override
            public void onSuccess(String json, String msg) {
                List<HuodongModel> data = FastJsonUtil.getList(json, "data", HuodongModel.class);
                if (data != null) {
                    if (isxl) {
                        mList.clear();
                        mList.addAll(data);
                    } else {
                        page++;
                        mList.addAll(data);
                    }
                }
                if (data == null || data.size() != 10) {
                    b.smart.setEnableLoadMore(false);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinsh() {
                super.onFinsh();
                b.smart.finishLoadMore();
                b.smart.finishRefresh();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Creates the adapter over mList, attaches it with a vertical linear layout, and wires row
     * taps to the detail screen.
     */
    private void initAdapter() {
        adapter = new HuoDongListAdapter();
        adapter.setNewData(mList);
        b.rvRecycle.setAdapter(adapter);
        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the tapped row from mList by position, so the adapter rows must stay in
                // mList order. The row's id is passed to the detail screen.
                bundle.putInt("id", mList.get(position).getId());
                startActivity(HuoDongInfoActivity.class, bundle);
            }
        });
        // Starts with setDelect(true) to match tab 1, which is selected at start. The tab handlers
        // toggle it.
        adapter.setDelect(true);
    }

    /**
     * Wires the refresh and load-more gestures to the current tab, sets up the two tab selectors,
     * and attaches the publish button with its eligibility checks.
     */
    private void initClick() {
        b.smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (type == 1) {
                    getData(true);
                } else {
                    getData1(true);
                }
            }
        });
        b.smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (type == 1) {
                    getData(false);
                } else {
                    getData1(false);
                }
            }
        });
        // Tab 1 selector: it bolds the left label, shows the left underline, hides the right one,
        // enables the adapter flag and reloads from page 1.
        b.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.tvLeft.setTypeface(null, Typeface.BOLD);
                b.linsLeft.setVisibility(View.VISIBLE);
                adapter.setDelect(true);
                b.tvRight.setTypeface(null, Typeface.NORMAL);
                b.linsRight.setVisibility(View.INVISIBLE);
                getData(true);
                type = 1;
            }
        });
        // Tab 2 selector: it bolds the right label, shows the right underline, hides the left one,
        // disables the adapter flag and reloads from page 1.
        b.llRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.tvRight.setTypeface(null, Typeface.BOLD);
                b.linsRight.setVisibility(View.VISIBLE);
                adapter.setDelect(false);
                b.tvLeft.setTypeface(null, Typeface.NORMAL);
                b.linsLeft.setVisibility(View.INVISIBLE);
                getData1(true);
                type = 2;
            }
        });

        // Opens the publish screen only if is_hide() is not 1 and is_single() is 1. Each failed
        // check shows its own toast and stops.
        b.tvFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (App.Companion.is_hide() == 1) {
                    toast("您已隐身，不能发布活动");
                    return;
                }
                if (App.Companion.is_single() != 1) {
                    toast("您不是单身状态，不能发布活动");
                    return;
                }
                startActivity(FabuHuoDongActivity.class);
            }
        });

        // setOnClickListener keeps only the last listener, so this registration replaces the
        // earlier one and is the handler that runs on tab 1 taps.
        b.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.tvLeft.setTypeface(null, Typeface.BOLD);
                b.linsLeft.setVisibility(View.VISIBLE);
                adapter.setDelect(true);
                b.tvRight.setTypeface(null, Typeface.NORMAL);
                b.linsRight.setVisibility(View.INVISIBLE);
                getData(true);
                type = 1;
            }
        });
        // This registration likewise replaces the earlier tab 2 handler. Its steps are the same,
        // so tab 2 taps behave as described above.
        b.llRight1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                b.tvRight.setTypeface(null, Typeface.BOLD);
                b.linsRight.setVisibility(View.VISIBLE);
                adapter.setDelect(false);
                b.tvLeft.setTypeface(null, Typeface.NORMAL);
                b.linsLeft.setVisibility(View.INVISIBLE);
                getData1(true);
                type = 2;
            }
        });
    }

}
