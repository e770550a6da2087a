/*
 * Gives a ViewPager2 three room list pages, and each page's position becomes the room type that
 * page loads.
 */
package com.zalnoza.livebit.ui.room

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class RoomPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return RoomListItemFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        return 3
    }

}
