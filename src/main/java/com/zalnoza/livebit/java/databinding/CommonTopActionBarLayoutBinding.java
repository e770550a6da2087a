/*
 * Binds the views of R.layout.common_top_action_bar_layout to final fields. inflate builds the
 * tree, adds it to a parent if asked, and passes the root to bind. bind resolves four views in a
 * fixed order (div, ivBack, ivRight, tvTitle) and stops at the first one it cannot find, so an
 * instance exists only when all four are present. The root must be a ConstraintLayout, or the
 * final cast throws ClassCastException.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

public final class CommonTopActionBarLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific methods through div, and any widget
     * type under R.id.div passes the lookup.
     */
    public final View div;

    public final ImageView ivBack;

    public final ImageView ivRight;

    public final TextView tvTitle;

    private CommonTopActionBarLayoutBinding(ConstraintLayout rootView, View div, ImageView ivBack,
            ImageView ivRight, TextView tvTitle) {
        this.rootView = rootView;
        this.div = div;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent-derived layout
     * params.
     */
    public static CommonTopActionBarLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonTopActionBarLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup viewGroup, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.common_top_action_bar_layout, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static CommonTopActionBarLayoutBinding bind(View rootView) {
        String missingId;
        // id is reassigned inside each lookup so the shared error branch reports the id that just
        // failed. For example, a layout lacking iv_right throws with a message ending in
        // "id/iv_right", after div and ivBack have already been found.
        int id;
        View div = rootView.findViewById(id = R.id.div);
        if (div == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView ivBack = rootView.findViewById(id = R.id.iv_back);
        if (ivBack == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView ivRight = rootView.findViewById(id = R.id.iv_right);
        if (ivRight == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvTitle = rootView.findViewById(id = R.id.tv_title);
        if (tvTitle == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CommonTopActionBarLayoutBinding((ConstraintLayout) rootView, div, ivBack, ivRight, tvTitle);
    }
}
