/*
 * Binds R.layout.fragment_home2, whose root is a SmartRefreshLayout wrapping a LinearLayout with
 * id root_view. bind resolves a BannerViewPager and three included sections. Each section's view
 * is handed to HomeSecondaryTitleLayoutBinding.bind, so the checks on that section's own children
 * happen in that nested call. getRoot returns the refresh layout, while the public rootView field
 * is the inner LinearLayout, not the root.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHome2Binding implements ViewBinding {
    /**
     * The true root returned by getRoot; distinct from the public rootView field, which is the
     * inner R.id.root_view LinearLayout.
     */
    private final SmartRefreshLayout rootLayout;

    public final BannerViewPager banner;

    public final HomeSecondaryTitleLayoutBinding cChatView;

    public final HomeSecondaryTitleLayoutBinding cLiveView;

    public final HomeSecondaryTitleLayoutBinding charmRankView;

    public final LinearLayout rootView;

    /**
     * Same object as rootLayout, so the root is reachable publicly under this name.
     */
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentHome2Binding(SmartRefreshLayout rootLayout, BannerViewPager banner,
            HomeSecondaryTitleLayoutBinding cChatView, HomeSecondaryTitleLayoutBinding cLiveView,
            HomeSecondaryTitleLayoutBinding charmRankView, LinearLayout rootView,
            SmartRefreshLayout smartRefreshLayout) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.cChatView = cChatView;
        this.cLiveView = cLiveView;
        this.charmRankView = charmRankView;
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return this.rootLayout;
    }

    public static FragmentHome2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHome2Binding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.fragment_home2, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentHome2Binding bind(View rootView) {
        String missingId;
        int id;
        BannerViewPager banner = rootView.findViewById(id = R.id.banner);
        if (banner == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Found as a plain View and then bound by HomeSecondaryTitleLayoutBinding.bind, so only
        // the section itself is checked in this method; its children are handled by that nested
        // call.
        View cChatView = rootView.findViewById(id = R.id.c_chat_view);
        if (cChatView == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        HomeSecondaryTitleLayoutBinding cChatViewBinding = HomeSecondaryTitleLayoutBinding.bind(cChatView);
        View cLiveView = rootView.findViewById(id = R.id.c_live_view);
        if (cLiveView == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        HomeSecondaryTitleLayoutBinding cLiveViewBinding = HomeSecondaryTitleLayoutBinding.bind(cLiveView);
        View charmRankView = rootView.findViewById(id = R.id.charm_rank_view);
        if (charmRankView == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        HomeSecondaryTitleLayoutBinding charmRankViewBinding = HomeSecondaryTitleLayoutBinding.bind(charmRankView);
        // Named rootViewBinding, but it holds the inner LinearLayout: it is not a binding and not
        // the rootView parameter.
        LinearLayout rootViewBinding = rootView.findViewById(id = R.id.root_view);
        if (rootViewBinding == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // No lookup here: the refresh layout is the root itself. This cast throws
        // ClassCastException if the root is any other type, and on success its result is identical
        // to rootLayout.
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

        // Each section is found and bound before the next one is looked up, so the three nested
        // binds run in the order c_chat_view, c_live_view, charm_rank_view.
        return new FragmentHome2Binding((SmartRefreshLayout) rootView, banner, cChatViewBinding, cLiveViewBinding, charmRankViewBinding, rootViewBinding, smartRefreshLayout);
    }
}
