// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), Tencent's chat UI kit, a source module no registry serves.
// Shows a group (intent extra "group_id"): its name, id and members.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * Shows only the group's name, its id and one plain text line per member, unlike the TUIKit group
 * info page, which also holds group settings and a button to leave the group.
 */
public class GroupInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GroupInfo group = GroupChatManagerKit.findGroup(getIntent().getStringExtra("group_id"));
        if (group == null) {
            ToastUtil.toastShortMessage(getString(R.string.tim_group_not_found));
            finish();
            return;
        }
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(this);
        titleBar.setTitle(group.getGroupName());
        content.addView(titleBar);
        content.addView(line(group.getId()));
        for (GroupMemberInfo member : group.getMemberDetails()) {
            content.addView(line(TextUtils.isEmpty(member.getNickName()) ? member.getAccount() : member.getNickName()));
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    private TextView line(String text) {
        TextView view = new TextView(this);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        return view;
    }
}
