/*
 * Shows an Info1Fragment inside this screen and hands it the RegisterModel that came with the
 * launching extras, after setting the screen title.
 */
package com.zalnoza.livebit.ui.lnew.lRegister;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityRegisterEditInfoBinding;
import com.zalnoza.livebit.model.RegisterModel;
import com.zalnoza.livebit.ui.lnew.fragment.userinfo.Info1Fragment;

public class RegisterEditInfoActivity extends BaseActivity<ActivityRegisterEditInfoBinding> {

    /**
     * Set only in getBundleExtras, and null when the extras hold no "RegisterModel" entry.
     */
    RegisterModel model;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The cast throws ClassCastException if that key holds some other Serializable type.
        model = (RegisterModel) extras.getSerializable("RegisterModel");
    }

    @Override
    protected void initData() {
        setTitle("匹配资料");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Info1Fragment fragment = new Info1Fragment();
        // Passes whatever getBundleExtras stored, which is null if it found no entry.
        fragment.setRegisterModel(model);
        transaction.add(R.id.fragment_container, fragment);
        transaction.commit();
    }
}
