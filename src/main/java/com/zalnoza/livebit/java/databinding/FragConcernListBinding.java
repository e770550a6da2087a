/*
 * Binds R.layout.frag_concern_list: bind pulls a RecyclerView and a SmartRefreshLayout out of the
 * inflated RelativeLayout root, so callers reach both through typed final fields instead of making
 * their own lookups.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragConcernListBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout smartRefreshLayout;

    private FragConcernListBinding(RelativeLayout rootView, RecyclerView recyclerView,
            SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragConcernListBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent, so the root is neither attached nor given
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static FragConcernListBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.frag_concern_list, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragConcernListBinding bind(View rootView) {
        String missingId;
        int id;
        // recycler_view is checked before smart_refresh_layout, so when both are missing only
        // recycler_view's name appears in the exception.
        RecyclerView recyclerView = rootView.findViewById(id = R.id.recycler_view);
        if (recyclerView == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The two lookups are independent; bind does not check whether the RecyclerView sits
        // inside the refresh layout.
        SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id = R.id.smart_refresh_layout);
        if (smartRefreshLayout == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when both views are found and the root casts to RelativeLayout.
        return new FragConcernListBinding((RelativeLayout) rootView, recyclerView, smartRefreshLayout);
    }
}
