/*
 * Binds R.layout.frag_msg_list1, a LinearLayout screen that combines a ConversationLayout with
 * top-bar and rlRecommendView views. inflate builds the tree and passes the root to bind. bind
 * resolves eight views in declaration order and throws NullPointerException naming the first id it
 * cannot find, so a binding never holds a null field. It differs from FragMsgListBinding by having
 * a back ImageView and a LinearLayout top bar; the two bind against different layout resources but
 * share several id names.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FragMsgList1Binding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView back;

    public final ConversationLayout conversationLayout;

    public final ImageView ivCloseRecommend;

    public final ImageView ivFriends;

    public final ImageView ivNotice;

    /**
     * Bound as TextView, unlike the ImageView fields around it. R.id.iv_open_recommend must
     * therefore resolve to a TextView or a subclass, or the implicit cast in bind throws
     * ClassCastException.
     */
    public final TextView ivOpenRecommend;

    /**
     * A LinearLayout here, whereas FragMsgListBinding binds the same id name, ll_top_bar, as a
     * ConstraintLayout. Code shared between the two bindings cannot assume either type.
     */
    public final LinearLayout llTopBar;

    public final RelativeLayout rlRecommendView;

    private FragMsgList1Binding(LinearLayout rootView, ImageView back,
            ConversationLayout conversationLayout, ImageView ivCloseRecommend, ImageView ivFriends,
            ImageView ivNotice, TextView ivOpenRecommend, LinearLayout llTopBar,
            RelativeLayout rlRecommendView) {
        this.rootView = rootView;
        this.back = back;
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

    public static FragMsgList1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragMsgList1Binding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        // Inflates against the parent for layout params but never lets the inflater attach. The
        // addView below attaches only when asked, and throws NullPointerException if viewGroup is
        // null.
        View root = inflater.inflate(R.layout.frag_msg_list1, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragMsgList1Binding bind(View rootView) {
        String missingId;
        // Each lookup assigns id before the null check so the shared error branch names the
        // failing view. For example, if only iv_notice is absent, back, conversation_layout,
        // iv_close_recommend and iv_friends are found first, and the message ends with
        // "id/iv_notice".
        int id;
        ImageView back = rootView.findViewById(id = R.id.back);
        if (back == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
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
        TextView ivOpenRecommend = rootView.findViewById(id = R.id.iv_open_recommend);
        if (ivOpenRecommend == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout llTopBar = rootView.findViewById(id = R.id.ll_top_bar);
        if (llTopBar == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout rlRecommendView = rootView.findViewById(id = R.id.rl_recommend_view);
        if (rlRecommendView == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast to LinearLayout comes last, so a root of another type throws
        // ClassCastException only after all eight lookups have succeeded.
        return new FragMsgList1Binding((LinearLayout) rootView, back, conversationLayout, ivCloseRecommend, ivFriends, ivNotice, ivOpenRecommend, llTopBar, rlRecommendView);
    }
}
