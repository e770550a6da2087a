/*
 * Changes the account's phone number in two steps: request a verification code for the typed
 * phone, then submit phone and code together. A successful code request starts a 60-second
 * countdown that disables the code button, and a successful submit shows the server message and
 * closes the screen. The countdown timer is kept in a field so onDestroy can cancel it.
 */
package com.zalnoza.livebit.ui.lnew;

import android.os.CountDownTimer;
import android.view.View;

import com.app.base.utils.StringUtils;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityUpdatePhoneBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;

import java.util.HashMap;

public class UpdatePhoneActivity extends BaseActivity<ActivityUpdatePhoneBinding> {

    /**
     * Replaced on each successful code request and cancelled in onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("更换手机号");
        b.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields must be filled before the change is submitted.
                if (StringUtils.isEmpty(b.etPhone)){
                    toast("请输入手机号");
                    return;
                }
                if (StringUtils.isEmpty(b.etCode)){
                    toast("请输入验证码");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("phone", b.etPhone.getText().toString());
                params.put("code", b.etCode.getText().toString());
                // On success the server message is shown and the screen closes. On failure the
                // message is shown and the user can try again.
                AppConfig.updatePhone(params, new MyResultListener() {
                    @Override
                    public void onSuccess(String data, String msg) {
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
                if (StringUtils.isEmpty(b.etPhone)){
                    toast("请输入手机号");
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("phone", b.etPhone.getText().toString());
                // The code request sends the phone together with the fixed type value "login".
                params.put("type", "login");
                AppConfig.getCode(params, new MyResultListener() {
                    @Override
                    public void onSuccess(String jsonData, String msg) {
                        // The countdown starts only after the server accepts the code request. A
                        // failed request leaves the button usable.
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
        // The button stays disabled for the whole countdown to block repeated requests, and
        // onFinish enables it again.
        b.btnGetVerifyCode.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 59500 ms left shows as 59 seconds.
                long seconds = millisUntilFinished / 1000;
                b.btnGetVerifyCode.setText(seconds + " 秒后重新获取");
            }

            @Override
            public void onFinish() {
                b.btnGetVerifyCode.setEnabled(true);
                b.btnGetVerifyCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling stops onTick and onFinish from updating the button after the activity is
            // destroyed.
            if (timer!=null)timer.cancel();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
