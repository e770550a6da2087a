/*
 * Gives typed access to the views of R.layout.chat_layou: the inflate overloads build the view
 * tree and pass its root to bind, which finds the single ChatLayout by R.id.chat_layout and wraps
 * it, together with the LinearLayout root, in an immutable binding.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public final class ChatLayouBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ChatLayout chatLayout;

    private ChatLayouBinding(LinearLayout rootView, ChatLayout chatLayout) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ChatLayouBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatLayouBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        // The parent is passed with attachToRoot false so the inflater can derive layout params
        // from it without adding the view. Attaching is done just below, so a null viewGroup with
        // attachToRoot true throws NullPointerException.
        View root = inflater.inflate(R.layout.chat_layou, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ChatLayouBinding bind(View rootView) {
        String missingId;
        int id;
        ChatLayout chatLayout = rootView.findViewById(id = R.id.chat_layout);
        if (chatLayout == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ChatLayouBinding((LinearLayout) rootView, chatLayout);
    }
}
