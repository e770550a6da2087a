/*
 * Supplies ViewPager2 with its pages from a list of ShenHeFragmentModel entries. The page count is
 * the list size, and each position's page is the fragment held by the entry at that index.
 */
package com.zalnoza.livebit.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnoza.livebit.model.ShenHeFragmentModel;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerShAdapter extends FragmentStateAdapter {

    List<ShenHeFragmentModel> mList = new ArrayList<>();

    public ViewPagerShAdapter(FragmentActivity fragmentActivity,List<ShenHeFragmentModel> mList) {
        super(fragmentActivity);
        this.mList =mList;

    }
    @Override
    public Fragment createFragment(int position) {
        // Position runs from 0 to getItemCount() - 1, so each index maps straight to one list
        // entry.
        return mList.get(position).getFragment();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


}
