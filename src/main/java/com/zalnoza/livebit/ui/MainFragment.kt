package com.zalnoza.livebit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.base.enity.HomeDataBean
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.zalnoza.livebit.R
import com.zalnoza.livebit.java.fragment.ConcernHomeFragment
import com.zalnoza.livebit.java.fragment.MsgListFragment
import com.zalnoza.livebit.model.HtmlContentBean
import com.zalnoza.livebit.model.NewHomeModel
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.lnew.fragment.NewHomeFragment
import com.zalnoza.livebit.ui.lnew.fragment.NewMyFragment
import com.zalnoza.livebit.ui.room.LiveRoomAudienceActivity
import com.zalnoza.livebit.ui.room.VoiceRoomAudienceActivity
import com.zalnoza.livebit.util.actionIfLogin
import com.zalnoza.livebit.widget.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Start destination of nav_main: the bottom tabs home (NewHomeFragment), follows and charm
 * ranking (ConcernHomeFragment, whose rank rows reach the home tab by event 99), messages
 * (MsgListFragment) and mine (NewMyFragment). The tabs reach the other screens through this
 * destination's actions; the home tab's EventBus posts (a talk room, "more", a banner) are
 * handled here.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    private val viewModel: MainViewModel by viewModels()

    private val tabTags = listOf("home", "concern", "msg", "mine")
    private val tabIds =
        listOf(R.id.main_tab_home, R.id.main_tab_concern, R.id.main_tab_msg, R.id.main_tab_mine)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Observed with the fragment's own lifecycle, so a rebuilt view doesn't replay the last
        // room and enter it again.
        viewModel.roomDetail.observe(this) {
            if (it.status == Status.SUCCESS && it.data != null) {
                // Room type 1 is a live room; every other type is a voice room.
                if (it.data.room.type == 1) {
                    LiveRoomAudienceActivity.action(requireContext(), it.data)
                } else {
                    VoiceRoomAudienceActivity.action(requireContext(), it.data)
                }
            } else if (it.status == Status.ERROR) {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomNav = view.findViewById<BottomNavigationView>(R.id.main_bottom_nav)
        bottomNav.inflateMenu(R.menu.menu_main_tabs)
        bottomNav.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        val tint = requireContext().getColorStateList(R.color.main_tab_item)
        bottomNav.itemIconTintList = tint
        bottomNav.itemTextColor = tint
        bottomNav.setOnItemSelectedListener { item ->
            showTab(tabIds.indexOf(item.itemId))
            true
        }
        // The child fragments survive a view rebuild (back from another destination), so the
        // checked tab is the one that is showing.
        val shown = tabTags.indexOfFirst { tag ->
            childFragmentManager.findFragmentByTag(tag)?.isHidden == false
        }
        val index = if (shown >= 0) shown else 0
        bottomNav.selectedItemId = tabIds[index]
        showTab(index)
    }

    private fun showTab(index: Int) {
        if (index < 0) return
        val transaction = childFragmentManager.beginTransaction()
        tabTags.forEachIndexed { i, tag ->
            val fragment = childFragmentManager.findFragmentByTag(tag)
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.main_tab_container, createTab(i), tag)
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        transaction.commitNow()
    }

    private fun createTab(index: Int): Fragment = when (index) {
        0 -> NewHomeFragment()
        1 -> ConcernHomeFragment()
        2 -> MsgListFragment()
        else -> NewMyFragment()
    }

    /**
     * A talk room tapped in the home tab's interaction centre: fetch the room, then enter it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterRoom(liveBean: HomeDataBean.LiveBean) {
        actionIfLogin(viewModel.isLogin()) {
            viewModel.roomDetail(liveBean.id)
        }
    }

    /**
     * "More" of the home tab's interaction centre (type 1) opens the room list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMore(event: NewHomeFragment.MoreEvent) {
        if (event.type == 1) {
            findNavController().safeNavigate(MainFragmentDirections.toRoomList())
        }
    }

    /**
     * Banners the home tab doesn't open itself (types other than 1 web page and 3 activity)
     * carry their content as HTML, shown by HtmlContentFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBanner(banner: NewHomeModel.BannerBean) {
        findNavController().safeNavigate(
            MainFragmentDirections.toHtmlContent(
                HtmlContentBean(banner.title ?: "", banner.content ?: "")
            )
        )
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
