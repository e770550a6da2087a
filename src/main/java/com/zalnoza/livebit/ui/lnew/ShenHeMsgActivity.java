package com.zalnoza.livebit.ui.lnew;

import android.os.Bundle;

import com.app.base.base.EventCenter;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityBaseFragmentBinding;
import com.zalnoza.livebit.java.fragment.MsgListFragment1;

/**
 * The admin's chats, opened from ShenHeActivity's "消息": MsgListFragment1 in its admin form
 * (shenhe 1), whose notice icon (event 998) opens the site messages.
 */
public class ShenHeMsgActivity extends BaseActivity<ActivityBaseFragmentBinding> {
    @Override
    protected void initData() {
        setBarColor(true);
        Bundle bundle = new Bundle();
        bundle.putInt("shenhe", 1);
        MsgListFragment1 fragment = new MsgListFragment1();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if (eventCenter.getEventCode() == 998) {
            startActivity(MessageListActivity.class);
        }
    }
}
