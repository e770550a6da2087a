/*
 * Binds R.layout.dongtai_layout: inflate creates the tree and delegates to bind, which finds the
 * TextView with R.id.tv_name anywhere under the root and pairs it with the root cast to
 * LinearLayout.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;

public final class DongtaiLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvName;

    private DongtaiLayoutBinding(LinearLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DongtaiLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DongtaiLayoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.dongtai_layout, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static DongtaiLayoutBinding bind(View rootView) {
        String missingId;
        int id;
        // findViewById searches the root and all its descendants. The cast to TextView is implicit
        // in its generic return type, so a tv_name view of another type throws ClassCastException
        // here instead of returning null.
        TextView tvName = rootView.findViewById(id = R.id.tv_name);
        if (tvName == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when tv_name was found; a missing id never gets here, because the exception
        // above carries its resource name.
        return new DongtaiLayoutBinding((LinearLayout) rootView, tvName);
    }
}
