/*
 * Hosts one of several profile and settings screens inside a single activity. getBundleExtras
 * stores the integer "type" extra, and initData then uses it to choose which fragment to create
 * and add to R.id.fragment_container, so the extras must be read before initData runs. Types 1 to
 * 7 each add their own fragment, while types 8 to 11 all add a MineUserListFragment whose own
 * "type" argument picks a list mode. Any other value adds nothing and leaves the container empty.
 */
package com.zalnoza.livebit.ui.lnew;

import android.os.Bundle;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.ui.mine.AboutUsFragment;
import com.zalnoza.livebit.ui.mine.MineUserListFragment;
import com.zalnoza.livebit.ui.mine.feedback.HelpFeedbackFragment;
import com.zalnoza.livebit.ui.setting.CheckUpgradeFragment;
import com.zalnoza.livebit.ui.setting.LogoutFragment;
import com.zalnoza.livebit.ui.setting.NotDisturbModeFragment;
import com.zalnoza.livebit.ui.setting.SettingFragment;
import com.zalnoza.livebit.ui.setting.UserInfoFragment;

public class ActivityBaseFragmentActivity extends Hilt_ActivityBaseFragmentActivity {
    /**
     * Stays 0 when the extra is missing, because Bundle.getInt returns 0 for an absent key, and 0
     * matches no branch in initData.
     */
    int type;
    /**
     * Each of these fields holds only the fragment built for the chosen type; the others stay
     * null.
     */
    private UserInfoFragment userInfoFragment;
    private HelpFeedbackFragment helpFeedbackFragment;
    private AboutUsFragment aboutUsFragment;
    private SettingFragment settingFragment;
    private CheckUpgradeFragment checkUpgradeFragment;
    private LogoutFragment logoutFragment;
    private NotDisturbModeFragment notDisturbModeFragment;
    private MineUserListFragment mineUserListFragment;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        type = extras.getInt("type");
    }

    @Override
    protected void initData() {
        setBarColor(true);
        // These are separate ifs, not else-ifs, but type holds one value, so at most one branch
        // matches and at most one fragment is added per initData call.
        if(type==1) {
            userInfoFragment = new UserInfoFragment();
            // The fragment is added, not replaced, and commit() schedules the transaction instead
            // of running it at once.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, userInfoFragment)
                    .commit();
        }
        if(type==2) {
            helpFeedbackFragment = new HelpFeedbackFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, helpFeedbackFragment)
                    .commit();
        }
        if(type==3) {
            aboutUsFragment = new AboutUsFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, aboutUsFragment)
                    .commit();
        }
        if(type==4) {
            settingFragment = new SettingFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, settingFragment)
                    .commit();
        }
        if(type==5) {
            checkUpgradeFragment = new CheckUpgradeFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, checkUpgradeFragment)
                    .commit();
        }
        if(type==6) {
            logoutFragment = new LogoutFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, logoutFragment)
                    .commit();
        }
        if(type==7) {
            notDisturbModeFragment = new NotDisturbModeFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, notDisturbModeFragment)
                    .commit();
        }
        // Types 8 to 11 reuse MineUserListFragment with an inner type of 0, 1, 3 and 2
        // respectively, so 10 gives 3 and 11 gives 2.
        if(type==8) {
            Bundle b = new Bundle();
            b.putInt("type",0);
            mineUserListFragment = new MineUserListFragment();
            // Arguments are attached before the transaction adds the fragment.
            mineUserListFragment.setArguments(b);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, mineUserListFragment)
                    .commit();
        }
        if(type==9) {
            Bundle b = new Bundle();
            b.putInt("type",1);
            mineUserListFragment = new MineUserListFragment();
            mineUserListFragment.setArguments(b);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, mineUserListFragment)
                    .commit();
        }
        if(type==10) {
            Bundle b = new Bundle();
            b.putInt("type",3);
            mineUserListFragment = new MineUserListFragment();
            mineUserListFragment.setArguments(b);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, mineUserListFragment)
                    .commit();
        }
        if(type==11) {
            Bundle b = new Bundle();
            b.putInt("type",2);
            mineUserListFragment = new MineUserListFragment();
            mineUserListFragment.setArguments(b);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, mineUserListFragment)
                    .commit();
        }
    }
}
