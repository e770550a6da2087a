/*
 * Password change form with three fields: etPhone holds the old password, etCode the new one and
 * etPass the confirmation. They are checked in that order and then sent together to
 * AppConfig.changePasswordUnit, and the screen closes once the server accepts the change.
 */
package com.zalnoza.livebit.ui.lnew;

import android.view.View;

import com.app.base.utils.StringUtils;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityGlyupdatePwdBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;

import java.util.HashMap;

/**
 * 企业管理员修改密码
 */
public class GlyUpdatePwdActivity extends BaseActivity<ActivityGlyupdatePwdBinding> {


    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("修改密码");

        b.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first empty field shows its prompt and stops the submit, so only one message
                // appears at a time.
                if (StringUtils.isEmpty(b.etPhone)) {
                    toast("请输入旧密码");
                    return;
                }
                if (StringUtils.isEmpty(b.etCode)) {
                    toast("请输入新密码");
                    return;
                }
                if (StringUtils.isEmpty(b.etPass)) {
                    toast("请输入确认新密码");
                    return;
                }
                // The two new-password fields must match exactly, with no trimming, so "abc" and
                // "abc " count as different.
                if (!b.etCode.getText().toString().equals(b.etPass.getText().toString())) {
                    toast("两次输入的新密码不一致");
                    return;
                }
                HashMap map = new HashMap<>();
                map.put("old_password", b.etPhone.getText().toString());
                map.put("password", b.etCode.getText().toString());
                map.put("password_confirm", b.etPass.getText().toString());
                // The confirmation is sent as well, as password_confirm, so the server gets the
                // same pair that was checked above.
                AppConfig.changePasswordUnit(map, new MyResultListener() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The server's own message is shown instead of a fixed text, and the form
                        // stays open if the request fails.
                        toast(msg);
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg);
                    }
                });
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
