/*
 * A password-reset screen that checks the phone, code and password inputs and sends them through
 * AppConfig.updatepwd, closing itself once the server accepts. A second button requests a
 * verification code for the entered phone. A successful request starts a 60-second countdown that
 * keeps that button disabled. The countdown object lives in the timer field, which startCountdown
 * sets and onDestroy cancels.
 */
package com.zalnoza.livebit.ui.lnew;

import android.os.CountDownTimer;
import android.view.View;

import com.app.base.utils.StringUtils;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityUpdatePwdBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;

import java.util.HashMap;

public class UpdatePwdActivity extends BaseActivity<ActivityUpdatePwdBinding> {

   /**
    * Holds the latest countdown so onDestroy can cancel it. It stays null until the first
    * successful code request.
    */
   private CountDownTimer timer;
    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("修改密码");
        b.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order (phone, code, password) and stop at the first empty one,
                // so only one toast appears and no request is sent.
                if(StringUtils.isEmpty(b.etPhone)){
                    toast("请输入手机号");
                    return;
                }
                if(StringUtils.isEmpty(b.etCode)){
                    toast("请输入验证码");
                    return;
                }
                if(StringUtils.isEmpty(b.etPass)){
                    toast("请输入密码");
                    return;
                }

                HashMap<String,Object> map=new HashMap<>();
                map.put("phone",b.etPhone.getText().toString());
                map.put("code",b.etCode.getText().toString());
                map.put("password",b.etPass.getText().toString());
                // On success the server message is toasted and the screen finishes. On failure the
                // message is toasted and the form stays filled so the user can retry.
                AppConfig.updatepwd(map, new MyResultListener() {
                    @Override
                    public void onSuccess(String url, String msg) {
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

        b.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(StringUtils.isEmpty(b.etPhone)){
                    toast("请输入手机号");
                    return;
                }
                HashMap<String,Object> map=new HashMap<>();
                map.put("phone",b.etPhone.getText().toString());
                map.put("type","login");
                AppConfig.getCode(map, new MyResultListener() {
                    @Override
                    public void onSuccess(String url, String msg) {
                        // The countdown starts only after the server confirms, so a failed code
                        // request leaves the button enabled for another try.
                        startCountdown();
                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg);
                    }
                });
            }
        });
    }

    private void startCountdown() {
        b.btnGetVerifyCode.setEnabled(false); // 禁用按钮
        // The label shows integer seconds: for example, 59500 ms left gives 59500 / 1000 = 59,
        // shown as "59 秒后重新获取".
        timer = new CountDownTimer(60000, 1000) { // 60秒倒计时，每秒回调一次
            @Override
            public void onTick(long millisUntilFinished) {
                long secondsRemaining = millisUntilFinished / 1000;
                b.btnGetVerifyCode.setText(secondsRemaining + " 秒后重新获取");
            }

            @Override
            public void onFinish() {
                b.btnGetVerifyCode.setEnabled(true); // 启用按钮
                b.btnGetVerifyCode.setText("获取验证码");
            }
        };
        timer.start(); // 启动倒计时
    }

    // 清理倒计时
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later onTick and onFinish calls from touching the button after the
        // screen is gone. The null check covers screens where no code was ever requested.
        try {
            if(timer!=null){
                timer.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
