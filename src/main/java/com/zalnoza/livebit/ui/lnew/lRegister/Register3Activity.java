/*
 * Final registration screen, shown while the submitted details are under review; its button
 * returns to the login screen.
 */
package com.zalnoza.livebit.ui.lnew.lRegister;

import android.content.Intent;
import android.view.View;

import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityRegister3Binding;
import com.zalnoza.livebit.ui.login.LoginActivity;

public class Register3Activity extends BaseActivity<ActivityRegister3Binding> {
    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("资料审核中");
        b.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                // CLEAR_TOP finishes any activities above an existing LoginActivity in the task,
                // so the registration screens are not left on the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }
}
