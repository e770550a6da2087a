/*
 * Builds a home screen with a banner and three grid sections (live, chat, charm ranking), all
 * filled from one HomeDataBean delivered by a HomeContract presenter. onCreateView creates and
 * attaches the presenter and registers its RxBus subscription. The first onResume runs init once
 * to set up the refresh layout, section titles, "more" links and the three adapters, and every
 * resume also asks the presenter for fresh data. getHomeDataSuccess clears and refills every
 * section, padding the live grid to 6 cells and the chat grid to 9. Clicks leave the screen only
 * as EventBus posts: either the clicked bean or a MoreEvent naming the section.
 */
package com.zalnoza.livebit.java.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.base.decoration.GridSpacingItemDecoration;
import com.app.base.enity.HomeDataBean;
import com.app.base.utils.DimenUtil;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.binder.HomeChatBinder;
import com.zalnoza.livebit.java.binder.HomeGlamourBinder;
import com.zalnoza.livebit.java.binder.HomeLiveBinder;
import com.zalnoza.livebit.java.contract.HomeContract;
import com.zalnoza.livebit.java.databinding.FragmentHome2Binding;
import com.zalnoza.livebit.java.presenter.HomePresenter;
import com.kw.rxbus.RxBus;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends Fragment implements HomeContract.View{

    /**
     * Emits START in onStart and STOP in onStop. bindLifecycle ends bound streams at STOP, so
     * requests stop delivering while the fragment is stopped.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private FragmentHome2Binding binding;
    private FragmentHome2Binding cLiveView;
    private HomeContract.Presenter presenter;
    private HomeContract.View view;
    private Disposable disposable;


    /**
     * Set once init has run for the current view and cleared in onDestroyView, so a recreated view
     * is set up again.
     */
    private boolean isLoad = false;


    /**
     * Reused across responses: it is cleared, refilled and then handed to banner.refreshData.
     */
    private List<HomeDataBean.BannerBean> bannerBeans = new ArrayList<>();

    private MultiTypeAdapter liveAdapter;
    private Items liveBeans;

    private MultiTypeAdapter chatAdapter;
    private Items chatBeans;


    private MultiTypeAdapter charmRankAdapter;
    private Items charmRankBeans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHome2Binding.inflate(inflater, container, false);

        // Created once per fragment instance; the RxBus registration is made per view and released in onDestroyView.
        if(presenter == null){
            presenter = new HomePresenter(getContext());
        }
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

        if (presenter != null) {
            if (disposable != null) {
                RxBus.getInstance().unregister(disposable);
            }
            presenter.detachView();
        }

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
        Log.d("HomeFragment","onResume");
        super.onResume();
        // binding is null when no view has been inflated. In that case padding, init and the data
        // request are all skipped.
        if(binding==null){
            return;
        }
        // Top padding is the status bar height plus 5 dp, reapplied on every resume.
        binding.rootView.setPadding(0, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5), 0, 0);
        if (isLazyLoad()) {
            tryLoad();
        }
        // Runs on every resume after the lazy init, so the sections refresh each time the fragment
        // returns. On the first resume this follows init's own getHomeData(true) call.
        presenter.getHomeData(false);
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
        binding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(true));

        //设置头部基本模块
        binding.cLiveView.tvSecondTitle.setText(getString(R.string.c_live));
        // The view with id c_live_view is hidden, although getHomeDataSuccess still fills the live
        // grid's adapter.
        binding.rootView.findViewById(R.id.c_live_view).setVisibility(View.GONE);
        binding.cChatView.tvSecondTitle.setText(getString(R.string.c_chat));
        binding.charmRankView.tvSecondTitle.setText(getString(R.string.charm_rank));

        //设置监听器
        initListener();

        //设置Banner 属性
        initBanner();

        //初始化 adapter
        initRecyclerView();

        //请求数据
        presenter.getHomeData(true);
    }

    /**
     * 设置 adapter
     */
    private void initRecyclerView() {

        //直播
        int itemWidth = (ScreenUtils.getAppScreenWidth() - DimenUtil.dp2px(50)) / 3;
        liveBeans = new Items();
        liveAdapter = new MultiTypeAdapter(liveBeans);
        // Cell width is (screen width − 50 dp) / 3. For example, a 1080 px screen at density 3
        // gives (1080 − 150) / 3 = 310 px. The chat grid reuses this same value.
        HomeLiveBinder liveBinder = new HomeLiveBinder(getContext(),itemWidth);
        liveAdapter.register(HomeDataBean.LiveBean.class, liveBinder);
        // The grids report that they can't scroll vertically, so they don't take vertical scroll
        // gestures for themselves.
        binding.cLiveView.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.cLiveView.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(10),false));
        binding.cLiveView.recyclerView.setAdapter(liveAdapter);

        //聊聊
        chatBeans = new Items();
        chatAdapter = new MultiTypeAdapter(chatBeans);
        HomeChatBinder chatBinder = new HomeChatBinder(getContext(),itemWidth);
        chatAdapter.register(HomeDataBean.TalkBean.class, chatBinder);
        binding.cChatView.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.cChatView.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.dp2px(10), false));
        binding.cChatView.recyclerView.setAdapter(chatAdapter);

        //魅力榜单
        itemWidth = (ScreenUtils.getAppScreenWidth() - DimenUtil.dp2px(60)) / 4;
        charmRankBeans = new Items();
        charmRankAdapter = new MultiTypeAdapter(charmRankBeans);
        // Charm cells are (screen width − 60 dp) / 4. For example, (1080 − 180) / 4 = 225 px on
        // the same screen.
        HomeGlamourBinder charmBinder = new HomeGlamourBinder(getContext(),itemWidth);
        charmRankAdapter.register(HomeDataBean.GlamourListBean.class, charmBinder);
        binding.charmRankView.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.charmRankView.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DimenUtil.dp2px(10), false));
        binding.charmRankView.recyclerView.setAdapter(charmRankAdapter);

        //设置监听
        liveBinder.setOnItemClickListener((view1, holder, position) -> EventBus.getDefault().post(liveBeans.get(position)));
        chatBinder.setOnItemClickListener((view2, holder, position)-> EventBus.getDefault().post(chatBeans.get(position)));
        charmBinder.setOnItemClickListener((view3, holder, position)->EventBus.getDefault().post(charmRankBeans.get(position)));
    }

    /**
     * 设置Banner 属性
     */
    private void initBanner() {

    }

    /**
     * 设置监听器
     */
    private void initListener() {
        //设置点击事件
        binding.cLiveView.tvMore.setOnClickListener(v-> EventBus.getDefault().post(new MoreEvent(0)));
        binding.cChatView.tvMore.setOnClickListener(v->EventBus.getDefault().post(new MoreEvent(1)));
        binding.charmRankView.tvMore.setOnClickListener(v->EventBus.getDefault().post(new MoreEvent(2)));

        //设置刷新加载模式的监听
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Caps the refresh animation at 2 s. A response reaching getHomeDataSuccess or
            // getHomeDataError finishes it as well.
            binding.smartRefreshLayout.finishRefresh(2000);
            presenter.getHomeData(false);
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 绑定生命周期
     * @param <T>
     * @return
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Bound streams end at the STOP event emitted from onStop.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.STOP);
    }

    /**
     * 网络请求成功
     * @param bean
     */
    @Override
    public void getHomeDataSuccess(HomeDataBean bean) {
        // A null bean leaves every section showing its previous content.
        binding.smartRefreshLayout.finishRefresh(2000);
        if(bean==null){
            return;
        }

        bannerBeans.clear();
        if(bean.getBanner()!=null){
            bannerBeans.addAll(bean.getBanner());
        }
        binding.banner.refreshData(bannerBeans);

        // Each section is cleared first, so a null list from the server leaves that section empty
        // rather than stale.
        liveBeans.clear();
        if(bean.getLive()!=null){
            liveBeans.addAll(completionLiveList(bean.getLive()));
        }
        liveAdapter.notifyDataSetChanged();

        chatBeans.clear();
        if(bean.getTalk()!=null){
            chatBeans.addAll(completionTalkList(bean.getTalk()));
        }
        chatAdapter.notifyDataSetChanged();

        charmRankBeans.clear();
        if(bean.getGlamour_list()!=null){
            charmRankBeans.addAll(bean.getGlamour_list());
        }
        charmRankAdapter.notifyDataSetChanged();

    }

    private List<HomeDataBean.LiveBean> completionLiveList(List<HomeDataBean.LiveBean> data) {
        // Works on a copy, so the bean's own list isn't changed. It pads with default LiveBean
        // objects up to 6: 4 items get 2 blanks, and 8 items stay 8, since nothing is trimmed.
        List<HomeDataBean.LiveBean> result = new ArrayList<>(data);
        if(data.size()<6){
            // The bound uses data.size(), which stays fixed while result grows, so exactly 6 −
            // size blanks are added.
            for(int i=0;i<6-data.size();i++){
                result.add(new HomeDataBean.LiveBean());
            }
        }
        return result;
    }

    private List<HomeDataBean.TalkBean> completionTalkList(List<HomeDataBean.TalkBean> talk) {
        // Same padding as the live list but up to 9 cells: 5 talks get 4 default TalkBean blanks.
        List<HomeDataBean.TalkBean> result = new ArrayList<>(talk);
        if(talk.size()<9){
            for(int i = 0;i<9-talk.size();i++){
                result.add(new HomeDataBean.TalkBean());
            }
        }
        return result;
    }

    /**
     * 网络请求失败
     */
    @Override
    public void getHomeDataError() {
        // A failure only stops the refresh animation; the sections keep their current content.
        binding.smartRefreshLayout.finishRefresh(2000);
    }

    /**
     * 是否开启懒加载
     *
     * @return
     */
    private boolean isLazyLoad() {
        return true;
    }

    /**
     * Posted by the section "more" links: type 0 for live, 1 for chat, 2 for the charm ranking.
     */
    public static class MoreEvent{
        public MoreEvent(int type){
            this.type = type;
        }
        public int type;
    }
}
