/*
 * Binds the views of R.layout.frag_concern_home, a RelativeLayout holding a TabLayout, a
 * ContentViewPager and three other views. inflate builds the tree and hands the root to bind. bind
 * looks up bar, llTabView, tabLayout, tvTime and viewPager in that order and throws
 * NullPointerException naming the first id it cannot find. Fields are final and set once in the
 * private constructor, so a binding always holds all five views. Nothing here connects the tabs to
 * the pager.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.base.widget.ContentViewPager;
import com.google.android.material.tabs.TabLayout;
import com.zalnoza.livebit.java.R;

public final class FragConcernHomeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * bar is typed as plain View, so any widget type under R.id.bar passes the lookup.
     */
    public final View bar;

    /**
     * Stored as RelativeLayout; a different widget type under R.id.ll_tab_view fails the implicit
     * cast in bind.
     */
    public final RelativeLayout llTabView;

    public final TabLayout tabLayout;

    public final TextView tvTime;

    public final ContentViewPager viewPager;

    private FragConcernHomeBinding(RelativeLayout rootView, View bar, RelativeLayout llTabView,
            TabLayout tabLayout, TextView tvTime, ContentViewPager viewPager) {
        this.rootView = rootView;
        this.bar = bar;
        this.llTabView = llTabView;
        this.tabLayout = tabLayout;
        this.tvTime = tvTime;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragConcernHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragConcernHomeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        // The parent is passed only for layout params; attachToRoot false defers attaching to the
        // explicit addView below, which needs a non-null viewGroup.
        View root = inflater.inflate(R.layout.frag_concern_home, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragConcernHomeBinding bind(View rootView) {
        String missingId;
        int id;
        View bar = rootView.findViewById(id = R.id.bar);
        if (bar == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout llTabView = rootView.findViewById(id = R.id.ll_tab_view);
        if (llTabView == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TabLayout tabLayout = rootView.findViewById(id = R.id.tabLayout);
        if (tabLayout == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvTime = rootView.findViewById(id = R.id.tv_time);
        if (tvTime == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ContentViewPager viewPager = rootView.findViewById(id = R.id.view_pager);
        if (viewPager == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root itself must be a RelativeLayout, or this cast throws ClassCastException after
        // all five lookups have succeeded.
        return new FragConcernHomeBinding((RelativeLayout) rootView, bar, llTabView, tabLayout,
                tvTime, viewPager);
    }
}
