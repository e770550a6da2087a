// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), Tencent's chat UI kit, a source module no registry serves.
// The list of a chat's messages: others' on the left with their avatar (id left_user_icon_view), the logged-in
// user's on the right; avatar taps and message long-presses go to the listener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private OnItemClickListener onItemClickListener;
    private int avatarRadius;
    private int[] avatarSize = {40, 40};
    private Drawable leftBubble;
    private Drawable rightBubble;
    private int fontSize = 15;
    private int leftFontColor = Color.BLACK;
    private int rightFontColor = Color.BLACK;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    /** Shows these messages, oldest first, scrolled to the newest. */
    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    /** Corner radius of the avatars, in pixels. */
    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        adapter.notifyDataSetChanged();
    }

    /** Width and height of the avatars, in dp. */
    public void setAvatarSize(int[] size) {
        avatarSize = size;
        adapter.notifyDataSetChanged();
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
        adapter.notifyDataSetChanged();
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        adapter.notifyDataSetChanged();
    }

    /** Text size of the messages, in sp. */
    public void setChatContextFontSize(int size) {
        fontSize = size;
        adapter.notifyDataSetChanged();
    }

    public void setLeftChatContentFontColor(int color) {
        leftFontColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setRightChatContentFontColor(int color) {
        rightFontColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Drawable copyOf(Drawable drawable) {
        if (drawable == null || drawable.getConstantState() == null) {
            return drawable;
        }
        return drawable.getConstantState().newDrawable().mutate();
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {
        @NonNull
        @Override
        public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MessageHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
            MessageInfo message = messages.get(position);
            boolean self = message.getFromUser() != null
                    && message.getFromUser().equals(V2TIMManager.getInstance().getLoginUser());
            LinearLayout row = (LinearLayout) holder.itemView;
            row.setGravity(self ? Gravity.END : Gravity.START);
            holder.leftAvatar.setVisibility(self ? View.GONE : View.VISIBLE);
            holder.rightAvatar.setVisibility(self ? View.VISIBLE : View.GONE);
            for (ImageView avatar : new ImageView[]{holder.leftAvatar, holder.rightAvatar}) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) avatar.getLayoutParams();
                params.width = dp(avatarSize[0]);
                params.height = dp(avatarSize[1]);
                avatar.setLayoutParams(params);
                // Each avatar here is only a light-gray rounded shape; this stub loads no user
                // picture, whereas TUIKit's message list shows the sender's avatar image.
                GradientDrawable placeholder = new GradientDrawable();
                placeholder.setColor(Color.LTGRAY);
                placeholder.setCornerRadius(avatarRadius);
                avatar.setImageDrawable(placeholder);
                avatar.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onUserIconClick(v, holder.getAdapterPosition(), message);
                    }
                });
            }
            holder.content.setText(message.getText());
            holder.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
            holder.content.setTextColor(self ? rightFontColor : leftFontColor);
            holder.content.setBackground(copyOf(self ? rightBubble : leftBubble));
            holder.content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition(), message);
                }
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    private class MessageHolder extends RecyclerView.ViewHolder {
        final ImageView leftAvatar;
        final ImageView rightAvatar;
        final TextView content;

        MessageHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            row.setPadding(dp(8), dp(6), dp(8), dp(6));
            leftAvatar = new ImageView(context);
            leftAvatar.setId(R.id.left_user_icon_view);
            rightAvatar = new ImageView(context);
            content = new TextView(context);
            content.setPadding(dp(10), dp(8), dp(10), dp(8));
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            contentParams.setMargins(dp(8), 0, dp(8), 0);
            row.addView(leftAvatar, new LinearLayout.LayoutParams(dp(40), dp(40)));
            row.addView(content, contentParams);
            row.addView(rightAvatar, new LinearLayout.LayoutParams(dp(40), dp(40)));
        }
    }
}
