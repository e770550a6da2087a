/*
 * Base for the app's fragments. The ViewBinding is inflated from the subclass's generic type in
 * onCreateView and dropped in onDestroyView. Setup runs in onActivityCreated, which passes
 * arguments to getBundleExtras, registers with EventBus if not yet registered, sizes the
 * status-bar spacer and then calls initData. Events go through onEventMainThread to the
 * onEventComing hook until onDestroy unregisters. Helpers show or hide an empty-state block, read
 * the stored user from preferences, open a user's detail page behind two App flags, start
 * activities from mContext, and hide the keyboard on every pause.
 */
package com.zalnoza.livebit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.app.base.base.EventCenter;
import com.app.base.enity.UserInfo;
import com.app.base.utils.SharedPreferencesUtils;
import com.app.base.utils.ToastUtil;
import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.zalnoza.livebit.App;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.ui.user.UserDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    protected InputMethodManager inputMethodManager;
    /**
     * The host activity, set in onActivityCreated after getBundleExtras; startActivity and
     * getUserInfo depend on it.
     */
    protected Context mContext;
    public View bar;
    /**
     * Default page size for paged loading in subclasses.
     */
    public int pageSize=10;
    /**
     * Both names hold the same binding. They are null between onDestroyView and the next
     * onCreateView, so view helpers must not run in that window.
     */
    public VB b, binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = b = ViewBindingUtil.inflateWithGeneric(this, inflater, container,false);
        return b.getRoot();
    }
    public void setTitle(String tiile){
        // Does nothing when the layout has no tv_title view.
        TextView textView=(TextView)b.getRoot().findViewById(R.id.tv_title);
        if(textView!=null){
            textView.setText(tiile);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here because hideSoftKeyboard, run from onPause, relies on it.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        final Bundle extras = getArguments();
        if (extras != null) {
            getBundleExtras(extras);
        }
        // Runs again each time the view is rebuilt (coming back to a tab); the registration lasts
        // until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext=getActivity();
        // Looks up and sizes the bar view before initData runs, so subclasses see its final
        // height.
        setStatusBar(true);
        initData();

    }
    public  void showNodata(String info){
        try{
            // The layout must provide ll_nodata and tv_text; if either is missing or the binding
            // is null, the exception is swallowed and the block stays as it was.
            LinearLayout nodata=(LinearLayout)b.getRoot().findViewById(R.id.ll_nodata);
            TextView tv_text =(TextView)b.getRoot().findViewById(R.id.tv_text);
            tv_text.setText(info);
            nodata.setVisibility(View.VISIBLE);
        }catch (Exception e){

        }


    }
    public  void showNodata(String info,int res){
        try{
            LinearLayout nodata=(LinearLayout)b.getRoot().findViewById(R.id.ll_nodata);
            TextView tv_text =(TextView)b.getRoot().findViewById(R.id.tv_text);
            // Steps run in the order image, text, visibility and stop at the first missing view,
            // whose exception is swallowed.
            ImageView iv_img =(ImageView)b.getRoot().findViewById(R.id.iv_img);
            iv_img.setImageResource(res);
            tv_text.setText(info);
            nodata.setVisibility(View.VISIBLE);
        }catch (Exception e){

        }


    }

    public void hideNodata(){
        try{
            LinearLayout nodata=(LinearLayout)b.getRoot().findViewById(R.id.ll_nodata);
            nodata.setVisibility(View.GONE);
        }catch (Exception e){

        }
    }
    protected abstract  void initData();

    protected void getBundleExtras(Bundle extras) {
    }

    public UserInfo getUserInfo() {
        // Returns null when pref_user is absent; otherwise it parses the user from the data field
        // of the stored JSON, showing a toast and returning null if that fails.
        String userJson= SharedPreferencesUtils.getStringValue(mContext,"pref_user",null);
        if(userJson==null){
            return null;
        }else{
            UserInfo userInfo= FastJsonUtil.getObject(userJson,"data",UserInfo.class);
            if(userInfo==null){
                ToastUtil.showShortToast("无用户信息！");
                return  null;
            }else{
                return  userInfo;
            }
        }
    }

    /**
     * Returns the id as text, or an empty string when no user is stored.
     */
    public  String getUserId(){
        UserInfo userInfo=getUserInfo();
        if(userInfo!=null){
            return userInfo.getId()+"";
        }
        return "";
    }


    private void setStatusBar(boolean isDrak){

        bar = b.getRoot().findViewById(R.id.bar);
        getBarHeight(mContext,bar);
    }


    /**
     * Returns early for a null view, which covers layouts without a bar. Otherwise it tries
     * LinearLayout, then ConstraintLayout, then RelativeLayout LayoutParams, moving on when a cast
     * fails; if all three fail, the last exception leaves the method.
     */
    public void getBarHeight(Context mContext, View ll_bar){
        if(ll_bar==null){
            return;
        }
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





    public void toast(String info){
        // getActivity() is the context here, so call this only while the fragment is attached.
        Toast toast = Toast.makeText(getActivity(),info,Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy while the fragment instance may stay alive, for example in a
        // back stack or pager.
        binding = b = null;
    }



    public VB getBinding() {
        return b;
    }

    public  void setContentView(int page){

    }

    /**
     * Same cast sequence as getBarHeight, but without the null check on the view.
     */
    public void setBarHeight(Context mContext,View ll_bar){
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



    /**
     * Throws Resources.NotFoundException if the platform dimen cannot be resolved.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }


    @Subscribe
    public void onEventMainThread(EventCenter eventCenter){
        if(eventCenter!=null){
            onEventComing(eventCenter);
        }
    }


    protected void onEventComing(EventCenter eventCenter) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment leaves the foreground.
        hideSoftKeyboard();
    }

    protected void hideSoftKeyboard() {
        // Needs onActivityCreated to have set inputMethodManager, and needs the fragment to be
        // attached to an activity.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    protected void startActivity(Class<?> clz) {
        // Starts through the fragment, with FLAG_ACTIVITY_NEW_TASK added below Android M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivity(new Intent(mContext, clz));
        } else {
            startActivity(new Intent(mContext, clz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Static, so it takes its own context. It opens the page only when is_hide is not 1 and
     * is_single is 1; otherwise it shows a toast.
     */
    public static void startUserDetailActivity(Context context,int userId){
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

    protected void startActivity(Class<?> clz, Bundle extras) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            startActivity(new Intent(mContext, clz).putExtras(extras));
        } else {
            startActivity(new Intent(mContext, clz).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters before super, matching the single registration made in onActivityCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
