/*
 * Shows two pages, a follow list and a ranking, in a ViewPager under a TabLayout, with a time
 * picker that refreshes the ranking page. The view binding is rebuilt on each onCreateView. The
 * presenter and attached view stay with the fragment, while the RxBus subscription is released in
 * onDestroyView. Setup is lazy: onResume calls tryLoad, which builds the tabs once per view,
 * because isLoad is reset when the view is destroyed. Selecting a tab sets the indicator colour
 * and the title styles, and shows the time label only on the ranking tab. lifecycleSubject records
 * START and STOP so that bindLifecycle can end streams at STOP.
 */
package com.zalnoza.livebit.java.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.app.base.adapter.FmPagerAdapter;
import com.app.base.utils.DimenUtil;
import com.app.base.utils.StringUtils;
import com.app.base.widget.ViewPagerScroller;
import com.google.android.material.tabs.TabLayout;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.contract.ConcernHomeContract;
import com.zalnoza.livebit.java.databinding.ConcernTabItemViewLayoutBinding;
import com.zalnoza.livebit.java.databinding.FragConcernHomeBinding;
import com.zalnoza.livebit.java.entity.RankTime;
import com.zalnoza.livebit.java.presenter.ConcernHomePresenter;
import com.kw.rxbus.RxBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class ConcernHomeFragment extends Fragment implements ConcernHomeContract.View, TabLayout.OnTabSelectedListener {

    /**
     * A BehaviorSubject replays the latest lifecycle event to new subscribers, so bindUntilEvent
     * sees the current state at once and completes streams when STOP arrives.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private FragConcernHomeBinding binding;
    private ConcernHomeContract.View view;
    private ConcernHomeContract.Presenter presenter;
    /**
     * Guards init so the tabs are built once per view. onDestroyView resets it, so a recreated
     * view is set up again on its next onResume.
     */
    private boolean isLoad = false;
    private FmPagerAdapter fmPagerAdapter;
    /**
     * Held so the time picker can pass the chosen period on to the ranking page; it stays null
     * until initTab runs.
     */
    private ConcernRankFragment concernRankFragment;
    /**
     * Checked before registering so at most one RxBus subscription is held; set back to null after
     * it is unregistered.
     */
    private Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragConcernHomeBinding.inflate(inflater, container, false);
        // The presenter is created once per fragment instance and kept when the view is recreated;
        // the RxBus subscription and attachView are renewed for every view.
        if (presenter == null) {
            presenter = new ConcernHomePresenter(getContext());
        }
        if (disposable == null) {
            disposable = presenter.registerRxBus();
        }
        if (view == null) {
            view = this;
        }
        presenter.attachView(view);
        // Gives the bar placeholder the height of the status bar.
        getBarHeight(getContext(),binding.bar);
        if (!isLazyLoad()) {
            tryLoad();
        }
        return binding.getRoot();
    }


    /**
     * Sets the view's height to the status bar height and its width to match parent. The layout
     * params are cast to LinearLayout, then ConstraintLayout, then RelativeLayout params. A wrong
     * cast throws ClassCastException and falls through to the next attempt; if all three fail, the
     * last exception propagates.
     */
    public void getBarHeight(Context context, View view) {
        int statusBarHeight = DimenUtil.getStatusBarHeight(context);
        try {
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams2.height = statusBarHeight;
            layoutParams2.width = LinearLayout.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(layoutParams2);
        }catch (Exception e){
            try {
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                layoutParams2.height = statusBarHeight;
                layoutParams2.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(layoutParams2);
            }catch (Exception e1){
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams2.height = statusBarHeight;
                layoutParams2.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(layoutParams2);
            }
        }
    }
    /**
     * Releases the RxBus subscription and detaches the presenter but keeps the presenter for the
     * next view. Resetting isLoad makes the next onResume rebuild the tabs on the new binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            if (disposable != null) {
                RxBus.getInstance().unregister(disposable);
                disposable = null;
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
        // STOP is emitted before super.onStop, so streams bound through bindLifecycle complete
        // here.
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isLazyLoad always returns true, so loading happens here on the first resume of each view
        // rather than in onCreateView.
        if (isLazyLoad()) {
            tryLoad();
        }
    }

    /**
     * 开始数据初始化
     */
    private void tryLoad() {
        if (!isLoad) {
            init();
            isLoad = true;
        }
    }

    public void init() {
        // The time label stays hidden until the ranking tab is selected; onTabSelected toggles it.
        binding.tvTime.setVisibility(View.GONE);
        binding.tvTime.setOnClickListener(this::onClick);
        initTab();
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        // Page order matters: index 0 is the follow list and index 1 is the ranking. onTabSelected
        // and changeTabTextView both rely on these positions.
        fmPagerAdapter = new FmPagerAdapter(getContext(), getChildFragmentManager());
        fmPagerAdapter.addFragment(new ConcernListFragment(), "关注");
        fmPagerAdapter.addFragment(concernRankFragment = new ConcernRankFragment(), "排行榜");

        ViewPagerScroller scroller = new ViewPagerScroller(getContext());
        //设置滑动时间
        scroller.setScrollDuration(200);
        scroller.initViewPagerScroll(binding.viewPager);
        // The offscreen limit equals the page count (2), so both pages stay alive and the ranking
        // page keeps its view while the follow list is showing.
        binding.viewPager.setOffscreenPageLimit(fmPagerAdapter.getCount());
        binding.viewPager.setAdapter(fmPagerAdapter);
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Custom title views are attached only after setupWithViewPager has created the tabs. A
        // selection callback fired before that finds no custom view and returns early, so this
        // loop applies the starting styles itself: tab 0 selected, the rest unselected.
        for (int i = 0; i < fmPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                ConcernTabItemViewLayoutBinding itemViewBinding = ConcernTabItemViewLayoutBinding.inflate(getLayoutInflater());
                itemViewBinding.tvItemTitle.setText(fmPagerAdapter.getPageTitle(i));
                tab.setCustomView(itemViewBinding.getRoot());
                if (i == 0) {
                    changeTabTextView(tab, true, 0);
                    binding.viewPager.setCurrentItem(0);
                } else
                    changeTabTextView(tab, false, i);
            }
        }
        binding.tabLayout.setEnabled(true);
    }

    /**
     * 表示当前fragment是否为懒加载模式
     */
    private boolean isLazyLoad() {
        return true;
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Any stream composed with this transformer completes on the next STOP event.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_time) {
            // Shows a list anchored to the time label. Positions 0, 1 and 2 map to week, month and
            // quarter.
            new XPopup.Builder(getContext()).atView(binding.tvTime).asAttachList(new String[]{"本周", "本月", "本季"}, null, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    binding.tvTime.setText(StringUtils.isEmptyToNull(text));
                    // The label still changes when the ranking page doesn't exist yet; only the
                    // refresh is skipped.
                    if (concernRankFragment == null) return;
                    // Week is the fallback for any position outside 0–2.
                    RankTime rankTime = RankTime.week;
                    switch (position) {
                        case 0:
                            rankTime = RankTime.week;
                            break;
                        case 1:
                            rankTime = RankTime.month;
                            break;
                        case 2:
                            rankTime = RankTime.quarter;
                            break;
                    }
                    concernRankFragment.refreshForTime(rankTime);
                }
            }).show();
        }
    }

    /**
     * Selects the tab at selectIndex and ignores out-of-range indices, because getTabAt then
     * returns null. It needs a view binding, so it must not be called before onCreateView.
     * Selecting a tab fires onTabSelected.
     */
    public void setTabSelectIndex(int selectIndex) {
        TabLayout.Tab tab = binding.tabLayout.getTabAt(selectIndex);
        if (tab != null) {
            tab.select();
        }

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The time label is visible only on position 1, the ranking page.
        binding.tvTime.setVisibility(tab.getPosition() ==1 ? View.VISIBLE : View.GONE);
        changeTabTextView(tab, true, tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        changeTabTextView(tab, false, tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 切换tab时更换文本样式
     *
     * @param select         是否选中
     */
    public void changeTabTextView(TabLayout.Tab tab, boolean select, int selectPosition) {
        // Tabs without a custom title view, such as those seen before initTab's loop, are skipped.
        if (tab.getCustomView() == null) return;
        TextView textView = tab.getCustomView().findViewById(R.id.tv_item_title);
        // selectPosition is the position of the tab being styled. Selected: page 0 gets a big
        // black title and a black indicator, and other pages get a big white title and a white
        // indicator. Unselected: page 0 gets small white, and other pages small black.
        if (select) {
            if (selectPosition == 0) {
                textView.setTextAppearance(R.style.TabLayoutBigBlackTextAppearance);
                binding.tabLayout.setSelectedTabIndicatorColor(getContext().getColor(R.color.color_black_000000));
            } else {
                textView.setTextAppearance(R.style.TabLayoutBigWhiteTextAppearance);
                binding.tabLayout.setSelectedTabIndicatorColor(getContext().getColor(R.color.white));
            }
        } else {
            if (selectPosition == 0) {
                textView.setTextAppearance(R.style.TabLayoutSmallWhiteTextAppearance);
            } else {
                textView.setTextAppearance(R.style.TabLayoutSmallBlackTextAppearance);
            }
        }
    }
}
