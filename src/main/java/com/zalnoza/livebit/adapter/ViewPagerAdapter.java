/*
 * Feeds a ViewPager2 three fragment pages, building a new fragment whenever the pager asks for a
 * position.
 */
package com.zalnoza.livebit.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnoza.livebit.ui.lnew.fragment.userinfo.Info1Fragment;
import com.zalnoza.livebit.ui.lnew.fragment.userinfo.Info2Fragment;
import com.zalnoza.livebit.ui.lnew.fragment.userinfo.Info3Fragment;

/**
 * The three profile pages of MyUserInfoActivity, in tab order: basic details (Info1), interests
 * (Info3), partner requirements (Info2).
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 and any unlisted value fall through to Info1Fragment, so a larger count would
        // repeat that page.
        switch (position) {
            case 1:
                return new Info3Fragment();
            case 2:
                return new Info2Fragment();
            default:
                return new Info1Fragment();
        }
    }

    @Override
    public int getItemCount() {
        // A fixed count that must match the cases in createFragment.
        return 3;
    }
}
