/*
 * Base for the app's activities: it inflates a ViewBinding from the subclass's generic type,
 * registers with EventBus and drives setup through hooks. onCreate runs getBundleExtras, then sets
 * the content view and looks up the optional bar and right-side views, then calls initMap,
 * initView and initData in that order. onDestroy unregisters from EventBus. Shared helpers read
 * the stored user from preferences, size a status-bar spacer view, gate opening a user's detail
 * page on two App flags, and start activities. Events arrive in onEventMainThread and are passed
 * on to the onEventComing hook.
 */
package com.zalnoza.livebit.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.base.base.EventCenter;
import com.app.base.enity.UserInfo;
import com.app.base.utils.SharedPreferencesUtils;
import com.app.base.utils.ToastUtil;
import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.zalnoza.livebit.App;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.ui.user.UserDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected InputMethodManager inputMethodManager;
    /**
     * Set to this activity in onCreate after getBundleExtras has run, so it is still null inside
     * that hook.
     */
    protected Context mContext;
    /**
     * Optional status-bar spacer with id bar; null when the layout has none.
     */
    public View bar;
    /**
     * Default page size for paged loading in subclasses; the fragment base uses 10.
     */
    public int pageSize=20;
    /**
     * Both names point at the same binding, assigned once in onCreate.
     */
    public VB b, binding;
    /**
     * Looked up in onCreate and null when the layout has no such view; setRightText checks for
     * that.
     */
    TextView tv_right_text;
    LinearLayout ll_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation uses the VB type argument of the subclass, so a subclass must fix VB to a
        // concrete binding class.
        binding = b = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Registered before any hook runs, so events posted during setup already reach
        // onEventMainThread; onDestroy undoes it.
        EventBus.getDefault().register(this);
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        mContext=this;
        // The view lookups below need the content view set first.
        setContentView(b.getRoot());
        bar = b.getRoot().findViewById(R.id.bar);
        tv_right_text =b.getRoot().findViewById(R.id.tv_right_text);
        ll_right =b.getRoot().findViewById(R.id.ll_right);

        initMap(savedInstanceState);
        initView();
        // Applied after initView and before initData, with light status-bar text by default;
        // setBarColor can change this later.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        initData();
    }
    public void setBarColor(boolean isHei){
        ImmersionBar.with(this).statusBarDarkFont(isHei)
                .init();
    }

    public UserInfo getUserInfo() {
        // Returns null when nothing is stored under pref_user; otherwise the user object is read
        // from the JSON's data field.
        String userJson= SharedPreferencesUtils.getStringValue(mContext,"pref_user",null);
        if(userJson==null){
            return null;
        }else{
            UserInfo userInfo= FastJsonUtil.getObject(userJson,"data",UserInfo.class);
            if(userInfo==null){
                // A stored string without a readable data object gives a short toast and null.
                ToastUtil.showShortToast("无用户信息！");
                return  null;
            }else{
                return  userInfo;
            }
        }
    }

    /**
     * Returns an empty string, never null, when there is no user.
     * Named _2 as in BaseRoomActivity: ContextWrapper has a hidden int getUserId().
     */
    public  String getUserId_2(){
        UserInfo userInfo=getUserInfo();
        if(userInfo!=null){
            return userInfo.getId()+"";
        }
        return "";
    }




    /**
     * 设置 Android statusbar 字体颜色。
     *
     * @param dark true黑色字体，false白色字体
     */
    public void setAndroidNativeLightStatusBar(boolean dark) {
        View decorView = getWindow().getDecorView();
        // Both branches lay the content out behind the status bar; only the true branch adds the
        // light-status-bar flag, which turns the status-bar text and icons dark.
        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    protected void initMap(Bundle savedInstanceState) {
    }
    public void startUserDetailActivity(Context context,int userId){
        // Opens the user's page only when is_hide is not 1 and is_single is 1; otherwise it shows
        // a toast and returns. The id travels in the userId int extra.
        if(App.Companion.is_hide()==1){
            ToastUtil.showShortToast("您已隐身，不能查看他人主页");
            return;
        }
        if(App.Companion.is_single()!=1){
            ToastUtil.showShortToast("您不是单身状态，不能查看他人主页");
            return;
        }
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("userId",userId);
        context.startActivity(intent);

    }

    public  TextView setRightText(String value){
        if(tv_right_text!=null){
            tv_right_text.setText(value);
            tv_right_text.setVisibility(View.VISIBLE);
            return  tv_right_text;
        }
        return null;
    }
    public  TextView setRightText(String value,String color){
        if(tv_right_text!=null){
            tv_right_text.setText(value);
            tv_right_text.setVisibility(View.VISIBLE);
            // Color.parseColor accepts forms such as #FF0000 and throws IllegalArgumentException
            // on a string it cannot parse.
            tv_right_text.setTextColor(Color.parseColor(color));
            return  tv_right_text;
        }
        return null;
    }

    public  LinearLayout getRightImg(){
        return  ll_right;
    }
    public TextView getTv_right_text(){
        return tv_right_text;
    }

    public void toast(String info){
        ToastUtil.showLongToast(info);
    }

    /**
     * Subclasses that override this should call super to keep the bar sizing and the back button
     * that finishes the activity.
     */
    public void initView(){
        View view=findViewById(R.id.bar);
        if(view!=null){
            getBarHeight(this,view);
        }
        LinearLayout ll_back =findViewById(R.id.ll_back);
        if(ll_back!=null){
            ll_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

    }

    public void setTitle(String tiile){
        TextView textView=findViewById(R.id.tv_title);
        if(textView!=null){
            textView.setText(tiile);
        }
    }

    /**
     * Sets the view's height to the status-bar height and its width to match parent. The parent's
     * LayoutParams type is found by trying casts in turn: LinearLayout, then ConstraintLayout,
     * then RelativeLayout. A failed cast falls through to the next one, and if the last one fails
     * too, its exception leaves the method.
     */
    public void getBarHeight(Context mContext, View ll_bar){
        int statusbarHeight= getStatusBarHeight(mContext);
        try{
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bar.getLayoutParams();
            layoutParams.height = statusbarHeight;
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            ll_bar.setLayoutParams(layoutParams);
        }catch (Exception e){
            try{
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams)ll_bar.getLayoutParams();
                layoutParams2.height = statusbarHeight;
                layoutParams2.width = LinearLayout.LayoutParams.MATCH_PARENT;
                ll_bar.setLayoutParams(layoutParams2);
            }catch (Exception e2){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_bar.getLayoutParams();
                layoutParams.height = statusbarHeight;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                ll_bar.setLayoutParams(layoutParams);
            }
        }
    }

    @Subscribe
    public void onEventMainThread(EventCenter eventCenter){
        if(eventCenter!=null){
            onEventComing(eventCenter);
        }
    }
    protected abstract  void initData();

    protected void getBundleExtras(Bundle extras) {
    }

    protected void onEventComing(EventCenter eventCenter) {
    }

    public VB getBinding() {
        return b;

    }

    @Override
    public Resources getResources() {
        // Each call applies a fresh default Configuration to the resources, so settings such as
        // font scale go back to defaults whenever resources are fetched.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    protected void hideSoftKeyboard() {
        try {
            // The whole softInputMode must equal STATE_HIDDEN to skip; a mode that also carries
            // adjust bits still goes on to hide. Any failure is ignored.
            if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                if (getCurrentFocus() != null)
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception ignored) {
        }
    }

    protected void startActivity(Class<?> clz) {
        // Below Android M the intent also gets FLAG_ACTIVITY_NEW_TASK; from M on it starts
        // plainly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivity(new Intent(this, clz));
        } else {
            startActivity(new Intent(this, clz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    protected void startActivity(Class<?> clz, Bundle extras) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivity(new Intent(this, clz).putExtras(extras));
        } else {
            startActivity(new Intent(this, clz).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        closeKeyboard(this);
    }

    public static void closeKeyboard(Activity mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists.
        if (imm.isActive() && mActivity.getCurrentFocus() != null) {
            if (mActivity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    public static int getStatusBarHeight(Context context) {
        // Resolves the platform dimen by name; if it is not found the id is 0, and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public JSONArray getVerify(List<String>list){
        // Removes blank entries from the caller's own list, then copies the rest in order. For
        // example, ["a", " ", "b"] leaves the list as ["a", "b"] and returns that as a JSON array.
        list.removeIf(s ->s.trim().isEmpty());
        JSONArray jsonArray = new JSONArray();
        for (int i=0;i < list.size();i++){
            jsonArray.put(list.get(i));
        }
        return jsonArray;
    }

}
