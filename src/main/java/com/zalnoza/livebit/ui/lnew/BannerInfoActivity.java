/*
 * Shows a detail screen whose publish button opens FabuHuoDongActivity only when is_hide is not 1
 * and is_single equals 1; otherwise it shows a toast and stays on the screen.
 */
package com.zalnoza.livebit.ui.lnew;

import android.view.View;

import com.zalnoza.livebit.App;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityBannerInfoBinding;

public class BannerInfoActivity extends BaseActivity<ActivityBannerInfoBinding> {

    @Override
    protected void initData() {
        setBarColor(true);
        setTitle("详情");
        b.tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hidden status is checked first, so a user who is both hidden and not single sees
                // only the first toast.
                if(App.Companion.is_hide()==1){
                    toast("您已隐身，不能查看动态");
                    return;
                }
                if(App.Companion.is_single()!=1){
                    toast("您不是单身状态，不能查看动态");
                    return;
                }
                startActivity(FabuHuoDongActivity.class);
            }
        });
    }

}
