/*
 * initData builds five ShenHeFragment pages, each told its list type through a "type" argument. It
 * puts them in a ViewPager2 with tabs titled from the page models, then jumps to the tab for the
 * type read in getBundleExtras. The search box and the clear button both post event 224 with the
 * keyword; clearing posts an empty one.
 */
package com.zalnoza.livebit.ui.lnew;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.app.base.base.EventCenter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnoza.livebit.adapter.ViewPagerShAdapter;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityShenHeList2Binding;
import com.zalnoza.livebit.model.ShenHeFragmentModel;
import com.zalnoza.livebit.ui.lnew.fragment.userinfo.ShenHeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Review lists of ShenHeActivity in tabs, one ShenHeFragment per list type, with a search box
 * whose keyword (event 224) filters every list. The "type" extra picks the first tab shown.
 */
public class ShenHeList2Activity extends BaseActivity<ActivityShenHeList2Binding> {
    /**
     * Values run from 1 to 5 in tab order, so type minus TYPE_PENDING is the tab index. For
     * example, TYPE_MARRIED (4) opens index 3.
     */
    public static final int TYPE_PENDING = 1;
    public static final int TYPE_SINGLE = 2;
    public static final int TYPE_DATING = 3;
    public static final int TYPE_MARRIED = 4;
    public static final int TYPE_REVIEWED = 5;

    /**
     * Stays TYPE_PENDING when the extra is absent.
     */
    private int type = TYPE_PENDING;
    private final List<ShenHeFragmentModel> mList = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        type = extras.getInt("type", TYPE_PENDING);
    }

    @Override
    protected void initData() {
        setBarColor(true);
        mList.add(page("待认证", TYPE_PENDING));
        mList.add(page("单身", TYPE_SINGLE));
        mList.add(page("已脱单", TYPE_DATING));
        mList.add(page("已结婚", TYPE_MARRIED));
        mList.add(page("已审核", TYPE_REVIEWED));
        b.viewPager.setAdapter(new ViewPagerShAdapter(this, mList));
        // A limit equal to the page count lets all five pages be built, instead of being dropped
        // while the user switches tabs.
        b.viewPager.setOffscreenPageLimit(mList.size());
        new TabLayoutMediator(b.tabLayout, b.viewPager,
                (tab, position) -> tab.setText(mList.get(position).getTitle())).attach();
        // false jumps straight to the tab without scrolling through the others.
        b.viewPager.setCurrentItem(type - TYPE_PENDING, false);

        b.etText.setOnEditorActionListener((v, actionId, event) -> {
            // Search, Done or an Enter key event runs the search. Returning true consumes the
            // action; any other action falls through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(b.etText.getText().toString().trim());
                return true;
            }
            return false;
        });
        b.ivQc.setOnClickListener(v -> {
            b.etText.setText("");
            search("");
        });
    }

    /**
     * Each page gets its own fragment, whose "type" argument matches the tab it sits in.
     */
    private ShenHeFragmentModel page(String title, int type) {
        ShenHeFragment fragment = new ShenHeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return new ShenHeFragmentModel(title, fragment);
    }

    /**
     * The keyboard is hidden first, then the keyword goes out as one event to every subscriber.
     */
    private void search(String keyword) {
        hideSoftKeyboard();
        EventBus.getDefault().post(new EventCenter<>(224, keyword));
    }
}
