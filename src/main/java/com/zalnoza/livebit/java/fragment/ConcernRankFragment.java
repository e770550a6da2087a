/*
 * Shows a ranking screen: a top-three header plus a paged list, filtered by gender (1 man, 2
 * woman, from the radio group) and by a RankTime period that callers set through refreshForTime.
 * The fragment is the view of a ConcernRankContract presenter: onCreateView creates and attaches
 * the presenter and registers its RxBus subscription, and the first onResume runs init once to
 * build the adapter and send the first request. Requests go out through refreshRankData (page
 * reset to 1, screen cleared) or the load-more listener (current page), and results come back
 * through getRankDataSuccess or getRankDataError. isLoad is reset in onDestroyView, so a recreated
 * view is initialised again.
 */
package com.zalnoza.livebit.java.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.base.base.EventCenter;
import com.app.base.decoration.LinearItemDecoration;
import com.app.base.enity.ConcernRankBean;
import com.app.base.utils.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.binder.ConcernRankBinder;
import com.zalnoza.livebit.java.contract.ConcernRankContract;
import com.zalnoza.livebit.java.databinding.FragmentRankBinding;
import com.zalnoza.livebit.java.databinding.RankTopItemLayoutBinding;
import com.zalnoza.livebit.java.entity.RankTime;
import com.zalnoza.livebit.java.presenter.ConcernRankPresenter;
import com.kw.rxbus.RxBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/** ************** 备注 ================
 *  性别对应是：1.2(男 和 女)
 *  ==========================
 */

public class ConcernRankFragment extends Fragment implements ConcernRankContract.View, RadioGroup.OnCheckedChangeListener {

    /**
     * Feeds bindLifecycle. STOP is emitted from onDestroyView here, so presenter streams bound
     * with bindLifecycle end when the view is torn down.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    private FragmentRankBinding binding;
    private ConcernRankContract.Presenter presenter;
    private ConcernRankContract.View view;
    /**
     * RxBus subscription returned by the presenter, released in onDestroyView.
     */
    private Disposable disposable;

    /**
     * Set once init has run for the current view and cleared in onDestroyView, so each new view is
     * built and loaded again.
     */
    private boolean isLoad = false;
    private MultiTypeAdapter adapter;
    /**
     * Backing list of the adapter. It holds only ListBean rows; the top three are shown in the
     * header instead.
     */
    private me.drakeet.multitype.Items items;

    /**
     * Copy of the last non-empty top-three list handed to refreshTopUI.
     */
    private List<ConcernRankBean.TopThreeBean> topThreeBeans;

    /**
     * Next page to request. refreshRankData sets it to 1 and each non-empty success increments it,
     * e.g. 1 becomes 2 after the first page arrives, so load more then asks for page 2.
     */
    private int page = 0;
    /**
     * 1 for man, 2 for woman, matching the two radio buttons handled in onCheckedChanged.
     */
    private int gender = 2;
    private RankTime rankTime = RankTime.week;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRankBinding.inflate(inflater, container, false);

        if(presenter == null){
            presenter = new ConcernRankPresenter(getContext());
        }
        // Registered on every view creation. The presenter object is reused across views, but each
        // subscription is released in onDestroyView.
        disposable = presenter.registerRxBus();
        if(view == null){
            view = this;
        }
        presenter.attachView(view);

        //判断是否开启懒加载
        if (!isLazyLoad()) {
            tryLoad();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends streams bound through bindLifecycle; this fragment emits STOP here because it has
        // no onStop of its own.
        lifecycleSubject.onNext(FragmentEvent.STOP);
        if (presenter != null) {
            if (disposable != null) {
                RxBus.getInstance().unregister(disposable);
            }
            presenter.detachView();
        }
        isLoad = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after a new view runs init. Later resumes do nothing because isLoad is
        // already set.
        if (isLazyLoad()) {
            tryLoad();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    /**
     * 尝试加载数据
     */
    private void tryLoad() {
        if (!isLoad) {
            init();
            isLoad = true;
        }
    }

    public void init() {
        //设置SmartRefreshLayout 属性
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        // The listener is set before the adapter exists, but it only fires at setChecked below, by
        // which time items and adapter have been built.
        binding.radioGroup.setOnCheckedChangeListener(this);


        //初始化 并且 设置监听器
        initListener();
        //初始化 recyclerViewAdapter
        topThreeBeans = new ArrayList<>();
        items = new me.drakeet.multitype.Items();
        adapter = new MultiTypeAdapter(items);
        ConcernRankBinder binder = new ConcernRankBinder(getContext());
        adapter.register(ConcernRankBean.ListBean.class, binder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(
                LinearLayoutManager.VERTICAL,
                0,
                0,
                getContext().getColor(R.color.color_f2f2f2), true));
        binding.recyclerView.setAdapter(adapter);

        //默认选中女性并刷新一次
        gender = 2;
        // If this changes the checked state, it fires onCheckedChanged. That handler sets gender 2
        // and issues its own refresh as well.
        binding.radioButtonWoman.setChecked(true);

        refreshRankData(false);
    }

    /**
     * 刷新网络请求
     */
    private void refreshRankData(boolean isDialog) {
        // Load more is re-enabled only by a successful non-empty response.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        page = 1;
        presenter.getRankData(gender, rankTime.getValue(), page, isDialog);
        // Clears the rows and the top-three header at once, so stale data isn't shown while the
        // new request is pending.
        clearRankForUI();
    }

    /**
     * 初始化 监听器
     */
    private void initListener() {
        //设置下拉刷新监听器
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Caps the refresh animation at 2 s. getRankDataSuccess or getRankDataError finish
                // it sooner when the response arrives.
                binding.smartRefreshLayout.finishRefresh(2000);
                refreshRankData(false);
            }
        });
        //设置上拉加载监听器
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Caps the load-more animation at 2 s. The response callbacks finish it earlier.
                binding.smartRefreshLayout.finishLoadMore(2000);
                // The current page is sent; a non-empty success advances this.page.
                presenter.getRankData(gender, rankTime.getValue(), page, false);
            }
        });
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Bound streams end at the STOP event, which this fragment emits in onDestroyView.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.STOP);
    }

    /**
     * Called when the checked radio button has changed. When the
     * selection is cleared, checkedId is {@link View#NO_ID}.
     *
     * @param group     the group in which the checked radio button has changed
     * @param checkedId the unique identifier of the newly checked radio button
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checkedId, such as NO_ID when the selection is cleared, keeps the current
        // gender but still clears the screen and refreshes.
        if (checkedId == R.id.radio_button_man) {
            binding.ivSexBg.setImageResource(R.mipmap.icon_rank_man);
            binding.rlTopView.setBackgroundResource(R.mipmap.icon_rank_top_man_bg);
            gender = 1;
        }
        else if (checkedId == R.id.radio_button_woman) {
            binding.ivSexBg.setImageResource(R.mipmap.phb);
            binding.rlTopView.setBackgroundResource(R.mipmap.phbbg);
            gender = 2;
        }
        items.clear();
        adapter.notifyDataSetChanged();
        refreshTopUI(null);
        refreshRankData(false);
    }

    /**
     * 数据请求失败.
     */
    @Override
    public void getRankDataError() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // The rows are cleared, but the top-three header keeps whatever it last showed.
        items.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 请求排行榜成功
     *
     * @param bean 返回的实体数据
     * @param page 当page=0是则是刷新
     */
    @Override
    public void getRankDataSuccess(ConcernRankBean bean, int page) {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
        // A null bean clears the screen only when page is 0. For any other page the rows already
        // shown are kept.
        if (bean == null) {
            if (page == 0) {
                items.clear();
                adapter.notifyDataSetChanged();
                refreshTopUI(null);
            }
            return;
        }
        // The page advances if either list has entries. A response with a top three but an empty
        // list still moves the page on and enables load more.
        if (!CollectionUtils.isEmpty(bean.getList()) || !CollectionUtils.isEmpty(bean.getTop_three())) {
            this.page++;
            binding.smartRefreshLayout.setEnableLoadMore(true);
        }

        List<ConcernRankBean.TopThreeBean> top_three = bean.getTop_three();
        refreshTopUI(top_three);

        List<ConcernRankBean.ListBean> list = bean.getList();
        // 列表中已在TOP3的用户将其移除
        if (!CollectionUtils.isEmpty(list) && !CollectionUtils.isEmpty(top_three)) {
            for (ConcernRankBean.TopThreeBean bean1 : top_three) {
                if (bean1 == null) {
                    continue;
                }
                Iterator<ConcernRankBean.ListBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    ConcernRankBean.ListBean bean2 = iterator.next();
                    if (bean2 == null) {
                        continue;
                    }
                    // Ids are compared with ==. The break means each top-three entry removes at
                    // most one list row, the first match.
                    if (bean2.getId()==bean1.getId()){
                        iterator.remove();
                        break;
                    }
                }
            }
        }

        // Page 0 replaces the rows; any other page appends to them.
        if (page == 0) {
            items.clear();
        }

        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    private void refreshTopUI(List<ConcernRankBean.TopThreeBean> beans){
        // A null or empty list blanks all three header slots.
        if (CollectionUtils.isEmpty(beans)) {
            clearRankTop3ForUI();
            return;
        }
        topThreeBeans.clear();
        topThreeBeans.addAll(beans);
        // i picks the slot: 0 first, 1 second, 2 third. Entries after the third get no binding and
        // are skipped.
        int i = 0;
        for (final ConcernRankBean.TopThreeBean bean : beans) {
            RankTopItemLayoutBinding binding = null;
            if (i == 0) {
                binding = this.binding.llFirstView;
                this.binding.llFirstView.ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a head posts an EventCenter with code 99 and that user's id on
                        // EventBus. Each listener captures the bean of its own loop pass.
                        EventBus.getDefault().post(new EventCenter<Integer>(99, bean.getId()));
                    }
                });
            } else
            if (i == 1) {
                binding = this.binding.llSecondView;
                this.binding.llSecondView.ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventCenter<Integer>(99, bean.getId()));
                    }
                });
            } else
            if (i == 2) {
                binding = this.binding.llThirdView;
                this.binding.llThirdView.ivHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventCenter<Integer>(99, bean.getId()));
                    }
                });
            }
            if (binding == null) {
                continue;
            }
            binding.tvName.setText(StringUtils.isEmptyToNull(bean.getUser_name()));
            binding.tvFansNumber.setText(String.valueOf(bean.getFans_number()));
            // Without a context Glide can't load, so the loop stops there. The remaining slots
            // keep their previous content.
            if(getContext() == null){
                return;
            }
            Glide.with(getContext())
                    .load(bean.getHead_portrait())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivHead);
            i++;
        }
    }

    /**
     * 点击时响应时间
     *
     * @param time
     */
    public void refreshForTime(RankTime time) {
        // Needs init to have run, because refreshRankData reaches the adapter through
        // clearRankForUI, which has no null check for it.
        rankTime = time;
        refreshRankData(true);
    }

    /**
     * 清空排行榜 UI
     */
    private void clearRankForUI() {
        if (items != null) {
            items.clear();
        }
        adapter.notifyDataSetChanged();
        clearRankTop3ForUI();
    }

    /**
     * 清除Top3 UI
     */
    private void clearRankTop3ForUI() {
        // Empties the names, fan counts and head images of the three header slots. The list rows
        // are left untouched.
        binding.llFirstView.tvName.setText("");
        binding.llFirstView.tvFansNumber.setText("");
        binding.llFirstView.ivHead.setImageBitmap(null);
        binding.llSecondView.tvName.setText("");
        binding.llSecondView.tvFansNumber.setText("");
        binding.llFirstView.ivHead.setImageBitmap(null);
        binding.llSecondView.ivHead.setImageBitmap(null);
        binding.llThirdView.tvName.setText("");
        binding.llThirdView.tvFansNumber.setText("");
        binding.llThirdView.ivHead.setImageBitmap(null);
    }

    /**
     * 是否开启懒加载
     *
     * @return
     */
    private boolean isLazyLoad() {
        return true;
    }
    @Override
    public void onClick(View v) {

    }
}
