/*
 * Hosts a `ViewPager` of profile pages linked to a tab bar through `TabLayoutMediator`. Tabs 0, 1
 * and 2 get the titles basic profile, interests and friendship requirements. Any other position
 * would get no title.
 */
package com.zalnoza.livebit.ui.lnew.fragment.userinfo;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zalnoza.livebit.adapter.ViewPagerAdapter;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityMyUserInfoBinding;
import com.zalnoza.livebit.util.ZoomOutPageTransformer;

public class MyUserInfoActivity extends BaseActivity<ActivityMyUserInfoBinding> {
    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("匹配资料");
        b.viewPager.setAdapter(new ViewPagerAdapter(this));
        // The mediator builds one tab per adapter page when `attach()` is called, which is why the
        // pager's adapter is set first.
        new TabLayoutMediator(b.tabLayout, b.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        if (position == 0) {
                            tab.setText("基本资料");
                        }
                        if (position == 1) {
                            tab.setText("兴趣爱好");
                        }
                        if (position == 2) {
                            tab.setText("交友要求");
                        }
                    }
                }).attach();
        // Applies the zoom-out animation between pages.
        b.viewPager.setPageTransformer(new ZoomOutPageTransformer());
    }
}
