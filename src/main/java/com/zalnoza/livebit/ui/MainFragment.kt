package com.zalnoza.livebit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.base.enity.HomeDataBean
import com.zalnoza.livebit.R
import com.zalnoza.livebit.java.fragment.ConcernHomeFragment
import com.zalnoza.livebit.java.fragment.HomeFragment
import com.zalnoza.livebit.java.fragment.MsgListFragment
import com.zalnoza.livebit.model.HtmlContentBean
import com.zalnoza.livebit.model.NewHomeModel
import com.zalnoza.livebit.model.Status
import com.zalnoza.livebit.ui.lnew.fragment.NewHomeFragment
import com.zalnoza.livebit.ui.lnew.fragment.NewMyFragment
import com.zalnoza.livebit.ui.mine.MineFragment
import com.zalnoza.livebit.ui.room.LiveRoomAudienceActivity
import com.zalnoza.livebit.ui.room.VoiceRoomAudienceActivity
import com.zalnoza.livebit.ui.user.UserDetailActivity
import com.zalnoza.livebit.util.actionIfLogin
import com.zalnoza.livebit.widget.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zalnoza.livebit.ui.room.CreateLiveRoomFragment

/**
 * Start destination of nav_main: the bottom tabs home (NewHomeFragment), chat bars (the java
 * HomeFragment: chat bars and the charm ranking), follows and charm ranking (ConcernHomeFragment,
 * whose rank rows reach the home tab by event 99), messages (MsgListFragment), mine
 * (NewMyFragment) and account (MineFragment: wallet, room cards, task, verification...). The tabs
 * reach the other screens through this destination's actions; the home tabs' EventBus posts (a
 * talk room or chat bar, a charm user, "more", a banner) are handled here.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    private val viewModel: MainViewModel by viewModels()

    private val tabTags = listOf("home", "chat", "concern", "msg", "mine", "account")
    private val tabIds = listOf(
        R.id.main_tab_home, R.id.main_tab_chat, R.id.main_tab_concern, R.id.main_tab_msg,
        R.id.main_tab_mine, R.id.main_tab_account
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Observed with the fragment's own lifecycle, so a rebuilt view doesn't replay the last
        // room and enter it again.
        viewModel.roomDetail.observe(this) {
            if (it.status == Status.SUCCESS && it.data != null) {
                // Room type 1 is a live room; every other type is a voice room.
                if (it.data.room.type == CreateLiveRoomFragment.ROOM_LIVE) {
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
        val bottomNav = view.findViewById<RadioGroup>(R.id.main_bottom_nav)
        bottomNav.setOnCheckedChangeListener { _, id -> showTab(tabIds.indexOf(id)) }
        // The child fragments survive a view rebuild (back from another destination), so the
        // checked tab is the one that is showing.
        val shown = tabTags.indexOfFirst { tag ->
            childFragmentManager.findFragmentByTag(tag)?.isHidden == false
        }
        bottomNav.check(tabIds[if (shown >= 0) shown else 0])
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
        1 -> HomeFragment()
        2 -> ConcernHomeFragment()
        3 -> MsgListFragment()
        4 -> NewMyFragment()
        else -> MineFragment()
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
     * A chat bar tapped in the chat bars tab: entered as a talk room is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterChatBar(talkBean: HomeDataBean.TalkBean) {
        actionIfLogin(viewModel.isLogin()) {
            viewModel.roomDetail(talkBean.id)
        }
    }

    /**
     * A user of the chat bars tab's charm ranking opens that user's page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCharmUser(user: HomeDataBean.GlamourListBean) {
        UserDetailActivity.start(requireContext(), user.id)
    }

    /**
     * "More" of the chat bars tab: live rooms (0) and chat bars (1) open the room list, the charm
     * ranking (2) the follows tab's 排行榜 page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatBarsMore(event: HomeFragment.MoreEvent) {
        if (event.type == 2) {
            requireView().findViewById<RadioGroup>(R.id.main_bottom_nav).check(R.id.main_tab_concern)
            (childFragmentManager.findFragmentByTag("concern") as ConcernHomeFragment).setTabSelectIndex(1)
        } else {
            findNavController().safeNavigate(MainFragmentDirections.toRoomList())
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
