/*
 * Wraps R.layout.concern_tab_item_view_layout, whose root is itself the only bound view: bind does
 * no id lookup and exposes the same TextView both through getRoot() and as tvItemTitle.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

import java.util.Objects;

public final class ConcernTabItemViewLayoutBinding implements ViewBinding {
    private final TextView rootView;

    /**
     * Same object as rootView, so any change made through either reference shows in both.
     */
    public final TextView tvItemTitle;

    private ConcernTabItemViewLayoutBinding(TextView rootView, TextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ConcernTabItemViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConcernTabItemViewLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup viewGroup, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.concern_tab_item_view_layout, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ConcernTabItemViewLayoutBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView". A root
        // that is not a TextView passes this check and fails on the cast below with
        // ClassCastException instead.
        Objects.requireNonNull(rootView, "rootView");

        TextView tvItemTitle = (TextView) rootView;

        return new ConcernTabItemViewLayoutBinding((TextView) rootView, tvItemTitle);
    }
}
