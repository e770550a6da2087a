/*
 * First registration screen: it collects name, gender, phone, SMS code and password, and needs the
 * agreement box to be ticked. The code button asks the server for an SMS and locks itself for a
 * 60-second countdown. On submit, the server's action_type picks one of two paths. Type 1 stores
 * the entries in a RegisterModel and goes on to Register1Activity. Type 2 runs face verification:
 * device meta info is sent to get a verification id, ZIMFacade verifies the face, and on success
 * the server returns a LoginInfo. toLogin saves that session, and timLogin then logs into the chat
 * SDK and opens MainActivity.
 */
package com.zalnoza.livebit.ui.lnew.lRegister;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.app.base.base.AppContext;
import com.app.base.utils.StringUtils;
import com.app.base.utils.ToastUtil;
import com.google.gson.Gson;
import com.zalnoza.livebit.MainActivity;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.data.local.PreferenceStorage;
import com.zalnoza.livebit.data.local.SharedPreferenceStorage;
import com.zalnoza.livebit.databinding.ActivityRegisterBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.LoginInfo;
import com.zalnoza.livebit.model.RegisterModel;
import com.zalnoza.livebit.ui.WebViewActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.tuikit.live.TUIKitLive;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * -1 means no choice yet; the radio buttons set 1 or 2, and submit is refused while it stays
     * -1.
     */
    int gender = -1;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer timer;

    @Override
    protected void initData() {

        setBarColor(false);
        // Both policy links open in the in-app WebViewActivity with a fixed title.
        b.tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.Companion.action(mContext, "用户协议", "http://www.app-host.example/webpage?interface=user_agreement");
            }
        });

        b.tvZhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.Companion.action(mContext, "隐私政策", "http://www.app-host.example/webpage?interface=privacy_policy");
            }
        });

        b.rbNan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gender = 1;
            }
        });

        b.rbNv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gender = 2;
            }
        });

        b.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in screen order and stop at the first missing entry, so only one
                // toast shows per tap.
                if (StringUtils.isEmpty(b.etName)) {
                    toast("请输入用户名");
                    return;
                }
                if (gender == -1) {
                    toast("请选择性别");
                    return;
                }

                if (StringUtils.isEmpty(b.etPhone)) {
                    toast("请输入手机号");
                    return;
                }
                if (StringUtils.isEmpty(b.etCode)) {
                    toast("请输入验证码");
                    return;
                }

                if (StringUtils.isEmpty(b.etPass)) {
                    toast("请输入密码");
                    return;
                }

                if (!b.checkbox.isChecked()) {
                    toast("请认真阅读并同意用户协议和隐私政策");
                    return;
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("name", b.etName.getText().toString());
                params.put("mobile", b.etPhone.getText().toString());
                params.put("code", b.etCode.getText().toString());
                // Sent as the integer 1 or 2, not as text.
                params.put("gender", gender);
                params.put("password", b.etPass.getText().toString());

                AppConfig.yanzhengPhone(params, new MyResultListener() {
                    @Override
                    public void onSuccess(String resultJson, String msg) {
                        // 1: continue registration, 2: face verification login
                        int action_type = FastJsonUtil.getInt(resultJson, "action_type");
                        if (action_type == 1) {
                            // Name, phone, password and gender go forward through the bundle; the
                            // code is not kept, because the server has already checked it.
                            RegisterModel model = new RegisterModel();
                            model.setName(b.etName.getText().toString());
                            model.setMobile(b.etPhone.getText().toString());
                            model.setPassword(b.etPass.getText().toString());
                            model.setGender(gender);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("RegisterModel", model);
                            startActivity(Register1Activity.class, bundle);
                        } else if (action_type == 2) {

                            // Device meta info that the server needs in order to start a face
                            // verification.
                            String metaInfo = ZIMFacade.getMetaInfos(mContext);
                            AppConfig.renlian(b.etPhone.getText().toString(), metaInfo, new MyResultListener() {
                                @Override
                                public void onSuccess(String resultJson, String msg) {
                                    // The reply is a JSON string, so the double quotes are
                                    // stripped to get the raw id: "\"X\"" becomes X.
                                    ZIMFacadeBuilder
                                            .create(mContext)
                                            .verify(resultJson.replace("\"",""), true, null, new ZIMCallback() {
                                                @Override
                                                public boolean response(ZIMResponse response) {
                                                    // Only code 1000 goes on to fetch the result; every
                                                    // other code logs and toasts a failure.
                                                    if (1000 == response.code) {
                                                        // The same stripped id is used to fetch the
                                                        // verification result, which is parsed as LoginInfo.
                                                        AppConfig.renlianjieguo(resultJson.replace("\"",""), new MyResultListener() {
                                                            @Override
                                                            public void onSuccess(String resultJson, String msg) {
                                                                LoginInfo loginInfo = new Gson().fromJson(resultJson, LoginInfo.class);
                                                                toLogin(loginInfo);
                                                            }

                                                            @Override
                                                            public void onFailure(String msg) {
                                                                Log.e("AliyunFace", "认证失败。");
                                                                ToastUtil.showLongToast("认证失败");
                                                            }
                                                        });
                                                    } else {
                                                        Log.e("AliyunFace", "认证失败。");
                                                        ToastUtil.showLongToast("认证失败");
                                                    }
                                                    return true;
                                                }
                                            });

                                }

                                @Override
                                public void onFailure(String msg) {
                                    ToastUtil.showLongToast("认证失败");
                                }
                            });

                        } else {
                            toast("未知状态");
                            ToastUtil.showLongToast("未知状态");
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        toast(msg);
                    }
                });
            }
        });

        b.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        b.btnGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A code request needs only the name and phone, not gender or password.
                if (StringUtils.isEmpty(b.etName)) {
                    toast("请输入用户名");
                    return;
                }

                if (StringUtils.isEmpty(b.etPhone)) {
                    toast("请输入手机号");
                    return;
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("phone", b.etPhone.getText().toString());
                params.put("type", "login");
                AppConfig.getCode(params, new MyResultListener() {
                    @Override
                    public void onSuccess(String resultJson, String msg) {
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the button usable.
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

        // Disabled for the whole countdown so no second code can be requested until onFinish turns
        // it back on.
        b.btnGetVerifyCode.setEnabled(false);

        // Runs 60000 ms and ticks every 1000 ms; integer division sets the label, so 45500 ms left
        // shows 45.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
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

        // Cancelling stops onTick and onFinish from touching the button after the screen is gone.
        try {
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toLogin(LoginInfo loginInfo) {
        PreferenceStorage preferenceStorage = new SharedPreferenceStorage(getApplicationContext());
        // Clears any earlier stored session before the new token, avatar, name and login data are
        // written.
        preferenceStorage.clear();
        preferenceStorage.setToken(loginInfo.getApi_auth());
        preferenceStorage.setAvatar(loginInfo.getData().getHeadPortrait());
        preferenceStorage.setUserName(loginInfo.getData().getUserName());
        preferenceStorage.setLogin(loginInfo);
        // The chat SDK login runs only after the session is stored locally.
        timLogin(loginInfo);
    }

    private void timLogin(LoginInfo loginInfo) {
        // The user id is turned into a string and used with the server-issued signature.
        TUIKit.login("" + loginInfo.getData().getId(), loginInfo.getTxUserSig(), new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object data) {
                // Runs in the background and is not waited for; MainActivity opens whether or not
                // the profile update succeeds.
                setTimAvatar(loginInfo.getData().getHeadPortrait(), loginInfo.getData().getUserName());
                finish();
                Intent intent = new Intent(AppContext.context, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the whole existing task, so back does
                // not return to registration or login.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setTimAvatar(String avatar, String nickName) {
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setFaceUrl(avatar);
        v2TIMUserFullInfo.setNickname(nickName);
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The local chat config is updated only after the server accepts the new profile,
                // then the live module reloads the user's info.
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(avatar);
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(nickName);
                TUIKitLive.refreshLoginUserInfo(null);
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }
}
