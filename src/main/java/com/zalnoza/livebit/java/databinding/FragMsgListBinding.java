/*
 * Binds R.layout.frag_msg_list: inflate builds the tree, adds it to a parent if asked, and passes
 * its LinearLayout root to bind, which resolves seven views and wraps them in an immutable
 * binding. Lookups run in field order and stop at the first missing id with a NullPointerException
 * naming it. It carries the same conversation and recommend views as FragMsgList1Binding but has
 * no back field, and its top bar is a ConstraintLayout.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FragMsgListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Located anywhere below the root by R.id.conversation_layout; the binding only holds the
     * reference and configures nothing on it.
     */
    public final ConversationLayout conversationLayout;

    public final ImageView ivCloseRecommend;

    public final ImageView ivFriends;

    public final ImageView ivNotice;

    public final TextView ivOpenRecommend;

    /**
     * Typed ConstraintLayout, while FragMsgList1Binding expects a LinearLayout under the same id
     * name. A view of another type here makes the implicit cast in bind throw ClassCastException.
     */
    public final ConstraintLayout llTopBar;

    public final RelativeLayout rlRecommendView;

    private FragMsgListBinding(LinearLayout rootView, ConversationLayout conversationLayout,
            ImageView ivCloseRecommend, ImageView ivFriends, ImageView ivNotice,
            TextView ivOpenRecommend, ConstraintLayout llTopBar, RelativeLayout rlRecommendView) {
        this.rootView = rootView;
        this.conversationLayout = conversationLayout;
        this.ivCloseRecommend = ivCloseRecommend;
        this.ivFriends = ivFriends;
        this.ivNotice = ivNotice;
        this.ivOpenRecommend = ivOpenRecommend;
        this.llTopBar = llTopBar;
        this.rlRecommendView = rlRecommendView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root is created detached and without parent-derived layout
     * params.
     */
    public static FragMsgListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragMsgListBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.frag_msg_list, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragMsgListBinding bind(View rootView) {
        String missingId;
        // Holds the id of the current lookup so getResourceName reports the one that failed. For
        // example, a missing iv_friends yields a message ending in "id/iv_friends" after
        // conversation_layout and iv_close_recommend have succeeded.
        int id;
        ConversationLayout conversationLayout = rootView.findViewById(id = R.id.conversation_layout);
        if (conversationLayout == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView ivCloseRecommend = rootView.findViewById(id = R.id.iv_close_recommend);
        if (ivCloseRecommend == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView ivFriends = rootView.findViewById(id = R.id.iv_friends);
        if (ivFriends == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView ivNotice = rootView.findViewById(id = R.id.iv_notice);
        if (ivNotice == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Bound as TextView even though its neighbours are ImageViews, so the view under this id
        // must be a TextView.
        TextView ivOpenRecommend = rootView.findViewById(id = R.id.iv_open_recommend);
        if (ivOpenRecommend == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout llTopBar = rootView.findViewById(id = R.id.ll_top_bar);
        if (llTopBar == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout rlRecommendView = rootView.findViewById(id = R.id.rl_recommend_view);
        if (rlRecommendView == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only once all seven views are non-null; the root must also be a LinearLayout for
        // this cast to pass.
        return new FragMsgListBinding((LinearLayout) rootView, conversationLayout, ivCloseRecommend, ivFriends, ivNotice, ivOpenRecommend, llTopBar, rlRecommendView);
    }
}
