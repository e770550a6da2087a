/*
 * Shows the user's profile tab: it fetches profile data, three verification statuses and the
 * latest app version, fills the views from the replies, and wires taps to other screens. initData
 * wires the click listeners and takes a first profile snapshot. onResume repeats that snapshot on
 * every resume and also refreshes the statuses, the displayed profile and the version check. The
 * model field and the status and reason fields are written by network callbacks and read later by
 * tap handlers, so what a tap sends depends on the last reply that arrived. Changing the
 * relationship state saves it, then posts event code 1, which onEventComing answers by reloading
 * the displayed profile.
 */
package com.zalnoza.livebit.ui.lnew.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.navigation.Navigation;

import com.app.base.base.AppContext;
import com.app.base.base.EventCenter;
import com.app.base.utils.DialogUtils;
import com.app.base.utils.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoza.livebit.App;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.base.BaseFragment;
import com.zalnoza.livebit.databinding.DialogUserJyztBinding;
import com.zalnoza.livebit.databinding.FragmentMyBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.MyUserInfo;
import com.zalnoza.livebit.model.NewUserModel;
import com.zalnoza.livebit.ui.GlideEngine;
import com.zalnoza.livebit.ui.lnew.DongTaiActivity;
import com.zalnoza.livebit.ui.lnew.FangChanZmActivity;
import com.zalnoza.livebit.ui.lnew.HuoDongActivity;
import com.zalnoza.livebit.ui.lnew.fragment.userinfo.MyUserInfoActivity;
import com.tencent.liteav.demo.beauty.utils.BeautyUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class NewMyFragment extends BaseFragment<FragmentMyBinding> {
    /**
     * Last state reported for each of the three verification requests (types 1, 2 and 3 in
     * initRenzheng). Each stays 0 until a reply arrives and is reset to 0 when its request fails.
     */
    int fczm=0;
    int xlzm=0;
    int qczm=0;
    /**
     * Reason text from the matching status reply. It is forwarded to the detail screen only when
     * the state is 3.
     */
    String reasonfc="";
    String reasonxl="";
    String reasonqc="";
    /**
     * Listeners are wired first because inicClick dereferences binding, so the view must already
     * exist when this runs.
     */
    @Override
    protected void initData() {
        inicClick();
        getData();
    }

    /**
     * Bottom sheet with four relationship choices. Each choice sets the label on this screen,
     * closes the sheet and passes its code (1 to 4) to setJyZt. These codes are the same ones
     * getUserInfoModel maps back to the same four labels.
     */
    private void showSexDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), 0);
        // The local binding belongs to the sheet's layout and hides the fragment's field. That is
        // why the handlers below reach the profile label through NewMyFragment.this.binding.
        DialogUserJyztBinding binding = DialogUserJyztBinding.inflate(getLayoutInflater(), null, false);
        dialog.setContentView(binding.getRoot());
        binding.tvMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMyFragment.this.binding.tvJyzt.setText("单身");
                dialog.dismiss();
                // The label changes at once. The server copy only changes if setJyZt sends the
                // request, and its success triggers a reload of the displayed profile.
                setJyZt("1");
            }
        });
        binding.tvLaz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMyFragment.this.binding.tvJyzt.setText("已脱单");
                dialog.dismiss();
                setJyZt("2");
            }
        });
        binding.tvYjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMyFragment.this.binding.tvJyzt.setText("已结婚");
                dialog.dismiss();
                setJyZt("3");
            }

        });
        binding.tvGbjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMyFragment.this.binding.tvJyzt.setText("关闭交友");
                dialog.dismiss();
                setJyZt("4");
            }
        });
        // Cancel only closes the sheet, so the label and the server state stay as they were.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Profile snapshot used by setJyZt to resend unchanged fields. It is null until the first
     * getData reply parses, and each later reply replaces it.
     */
    MyUserInfo model;
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        AppConfig.getUserInfo(params, new MyResultListener() {
            @Override
            public void onSuccess(String bean, String msg) {
                // A failed request leaves the previous snapshot in place, because onFailure does
                // nothing.
                model = FastJsonUtil.getObject(bean, MyUserInfo.class);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Nothing is sent until model holds a getData result, since it is assigned only in that
     * callback. Every profile field except is_single is resent from that snapshot, so edits made
     * after it was fetched are sent back as they were.
     */
    public void setJyZt(String isSingle) {
        // Without a snapshot the call returns quietly, so a choice made before the first reply is
        // shown on screen but not saved.
        if (model == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("is_single", isSingle);
        params.put("is_open_uint", String.valueOf(model.getUser_info().getIs_open_uint()));
        params.put("is_barrier", String.valueOf(model.getUser_info().getIs_barrier()));
        params.put("head_portrait", model.getUser_info().getHead_portrait());
        params.put("user_name", String.valueOf(model.getUser_info().getUser_name()));
        params.put("gender", String.valueOf(model.getUser_info().getGender()));
        params.put("birthday", String.valueOf(model.getUser_info().getBirthday()));
        params.put("is_hide", String.valueOf(model.getUser_info().getIs_hide()));
        params.put("province", String.valueOf(model.getUser_info().getProvince()));
        params.put("city", String.valueOf(model.getUser_info().getCity()));
        params.put("area", String.valueOf(model.getUser_info().getArea()));
        AppConfig.saveUserInfo(params, new MyResultListener() {
            @Override
            public void onSuccess(String userData, String msg) {
                 // Event code 1 is the code onEventComing checks before calling getUserInfoModel,
                 // so a successful save leads to a fresh read of the displayed fields.
                 EventBus.getDefault().post(new EventCenter<Integer>(1));

            }
            @Override
            public void onFailure(String errorMsg) {
                // On failure the error text is shown, but the label already set by the sheet is
                // not reverted here.
                ToastUtil.showShortToast(errorMsg);
            }
        });

    }
    /**
     * This uses the same getUserInfo call as getData but parses the reply as NewUserModel. If the
     * parse returns null, or the reply comes after the view is gone (event 1 posted by the
     * settings screen while this tab is hidden under it), nothing on screen changes.
     */
    public void getUserInfoModel() {
        HashMap<String, Object> params = new HashMap<>();
        AppConfig.getUserInfo(params, new MyResultListener() {
            @Override
            public void onSuccess(String userData, String msg) {
                NewUserModel userinfoModel = FastJsonUtil.getObject(userData, NewUserModel.class);
                // binding is checked because this callback can run after the fragment's view is
                // gone.
                if (userinfoModel != null && binding != null) {
                    // The hide flag and relationship state are also copied into App.Companion, so
                    // other code can read them without another request.
                    App.Companion.set_hide(userinfoModel.getIs_hide());
                    App.Companion.set_single(userinfoModel.getUser_info().getIs_single());
                    GlideEngine.createGlideEngine().loadRoundCornerImage1(mContext, userinfoModel.getUser_info().getHead_portrait(), binding.ivTx, 999);
                    binding.tvName.setText(userinfoModel.getUser_info().getUser_name());
                    binding.tvJg.setText(userinfoModel.getUnit_type());
                    binding.tvDz.setText(userinfoModel.getUser_info().getProvince() + " " + userinfoModel.getUser_info().getCity());
                    // Prefixing with an empty string makes each count a String, so setText treats
                    // it as text rather than as a resource id.
                    binding.tvGz.setText("" + userinfoModel.getFollow_number());
                    binding.tvFs.setText("" + userinfoModel.getFans_number());
                    binding.tvHy.setText("" + userinfoModel.getMy_see_number());
                    binding.tvFk.setText("" + userinfoModel.getSee_number());
                    // Only the exact male label selects the first background and icon. Any other
                    // gender name takes the else branch.
                    if (userinfoModel.getUser_info().getGender_name().equals("男")) {
                        binding.llBg1.setBackgroundResource(R.drawable.bg_my1);
                        binding.ivXb.setImageResource(R.mipmap.ic_nan);
                    } else {
                        binding.ivXb.setImageResource(R.mipmap.ic_nv);
                        binding.llBg1.setBackgroundResource(R.drawable.bg_my);

                    }
                    binding.tvNl.setText(userinfoModel.getUser_info().getAge() + "岁");
                    // Codes 1 to 4 map to the same labels the bottom sheet sets. Any other code
                    // leaves whatever label was already shown.
                    if (userinfoModel.getUser_info().getIs_single() == 1) {
                        binding.tvJyzt.setText("单身");

                    } else if (userinfoModel.getUser_info().getIs_single() == 2) {
                        binding.tvJyzt.setText("已脱单");

                    } else if (userinfoModel.getUser_info().getIs_single() == 3) {
                        binding.tvJyzt.setText("已结婚");

                    } else if (userinfoModel.getUser_info().getIs_single() == 4) {
                        binding.tvJyzt.setText("关闭交友");
                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The four requests are started back to back, and each reply is handled in its own
        // callback. The order in which they finish does not matter, because each one writes
        // separate fields or views.
        getData();
        initRenzheng();
        getUserInfoModel();
        AppConfig.version(new MyResultListener() {
            @Override
            public void onSuccess(String userData, String msg) {
                String url = FastJsonUtil.getString(userData, "url");
                // The server's version string is parsed as an int and compared with the installed
                // version code. For example, installed 5 and server 6 opens the dialog; installed
                // 6 and server 6 does nothing.
                int version = Integer.parseInt(FastJsonUtil.getString(userData, "version"));
                if (getVersionName() >= version) {//不跳转   相等能进
                } else {//跳转
                    DialogUtils.dialog(getContext(), "提示", "当前app有新版本，是否跳转到应用市场页面？", new DialogUtils.onDialogClickListener() {
                        @Override
                        public void isOk() {
                            // openBrowser does not use its context argument. The intent is started
                            // from this fragment.
                            openBrowser(AppContext.context, url);
                        }

                        @Override
                        public void dismis() {

                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * Returns the installed app's versionCode for the package name from BeautyUtils. Any exception
     * is logged and -1 is returned, which is lower than any positive server version, so the update
     * dialog is then offered.
     */
    public int getVersionName() {
        int versionName = -1;
        try {
            PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(BeautyUtils.getPackageName(), 0);
            versionName = packageInfo.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 通过Uri跳转到浏览器
     *
     * @param context
     * @param url Uri
     */
    public void openBrowser(Context context, String url) {
        Uri uri = Uri.parse(url);
        // ACTION_VIEW with the parsed Uri lets the system choose which app opens the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
    /**
     * Sends three status requests with type 1, 2 and 3; each reply updates its own state field,
     * reason field and icon. State 2 selects the icon variant whose name ends in 1; any other
     * state, or a failure, shows the plain icon.
     */
    public void initRenzheng() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        AppConfig.gerRenzhengStatus(params, new MyResultListener() {


            @Override
            public void onSuccess(String data, String msg) {
                // The reason and state are stored before the binding check. That way the tap
                // handler in inicClick still gets the latest values even when the view was
                // destroyed meanwhile.
                reasonfc=FastJsonUtil.getString(data,"reason");
                int state = FastJsonUtil.getInt(data, "state");
                fczm=state;
                if (binding == null) return; // the reply came after the view was gone
                if (state==2){
                    binding.ivFczm.setImageResource(R.mipmap.fczm1);
                }else {
                    binding.ivFczm.setImageResource(R.mipmap.fczm);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (binding != null) binding.ivFczm.setImageResource(R.mipmap.fczm);
                fczm=0;
            }
        });
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("type", 2);
        AppConfig.gerRenzhengStatus(params1, new MyResultListener() {


            @Override
            public void onSuccess(String data, String msg) {
                // Same pattern as the type 1 request, writing xlzm and reasonxl.
                reasonxl=FastJsonUtil.getString(data,"reason");
                int state = FastJsonUtil.getInt(data, "state");
                xlzm=state;
                if (binding == null) return; // the reply came after the view was gone
                if (state==2){
                    binding.ivXlzm.setImageResource(R.mipmap.qczm1);
                }else {
                    binding.ivXlzm.setImageResource(R.mipmap.qczm);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (binding != null) binding.ivXlzm.setImageResource(R.mipmap.qczm);
                xlzm=0;
            }
        });
        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("type", 3);
        AppConfig.gerRenzhengStatus(params2, new MyResultListener() {


            @Override
            public void onSuccess(String data, String msg) {
                // Same pattern again for type 3, writing qczm and reasonqc.
                reasonqc=FastJsonUtil.getString(data,"reason");
                int state = FastJsonUtil.getInt(data, "state");
                qczm=state;
                if (binding == null) return; // the reply came after the view was gone
                if (state==2){
                    binding.ivQczm.setImageResource(R.mipmap.qczm1);
                }else {
                    binding.ivQczm.setImageResource(R.mipmap.qczm);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                if (binding != null) binding.ivQczm.setImageResource(R.mipmap.qczm);
                qczm=0;
            }
        });
    }

    /**
     * Sets every click handler on the fragment's layout. Four rows open mineUserListFragment with
     * a type of 0, 1, 3 or 2 in the bundle, and the rest navigate by action id or start an
     * activity.
     */
    private void inicClick() {
        binding.llJyzt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSexDialog();
            }
        });
        binding.llGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                Navigation.findNavController(getActivity(), R.id.container).navigate(R.id.mineUserListFragment, bundle);
            }
        });
        binding.llfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                Navigation.findNavController(getActivity(), R.id.container).navigate(R.id.mineUserListFragment, bundle);
            }
        });
        binding.llWkg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                Navigation.findNavController(getActivity(), R.id.container).navigate(R.id.mineUserListFragment, bundle);
            }
        });
        binding.llfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                Navigation.findNavController(getActivity(), R.id.container).navigate(R.id.mineUserListFragment, bundle);
            }
        });
        binding.tvBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(MyUserInfoActivity.class);


            }
        });
        binding.llZl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(getActivity(), R.id.container).navigate(R.id.to_user_info);

            }
        });
        binding.tvBz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(getActivity(), R.id.container).navigate(R.id.to_help_feedback);


            }
        });
        binding.llBb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(getActivity(), R.id.container).navigate(R.id.to_check_upgrade1);


            }
        });
        binding.llSz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(getActivity(), R.id.container).navigate(R.id.to_setting);


            }
        });
        binding.llDt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(DongTaiActivity.class);
            }
        });
        binding.llHd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(HuoDongActivity.class);
            }
        });
        // Opens the detail screen with the last known state and page type 1. For example, when
        // fczm is 3 the bundle holds type 3, pageType 1 and bhxx set to reasonfc. Before any
        // status reply, type is 0 and bhxx is absent.
        binding.llFczm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", fczm);
                bundle.putInt("pageType", 1);
                if (fczm==3){
                    bundle.putString("bhxx", reasonfc);
                }

                startActivity(FangChanZmActivity.class,bundle);
            }
        });
        // Same bundle layout with pageType 2, fed from xlzm and reasonxl.
        binding.llXlzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", xlzm);
                bundle.putInt("pageType", 2);
                if (xlzm==3) {
                    bundle.putString("bhxx", reasonxl);
                }
                startActivity(FangChanZmActivity.class,bundle);
            }
        });
        // Same bundle layout with pageType 3, fed from qczm and reasonqc.
        binding.llQczm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", qczm);
                bundle.putInt("pageType", 3);
                if (qczm==3) {
                    bundle.putString("bhxx", reasonqc);
                }
                startActivity(FangChanZmActivity.class,bundle);
            }
        });
    }
    /**
     * Only event code 1 triggers a reload of the displayed profile. Other codes go only to the
     * base class handler.
     */
    @Override
    protected void onEventComing(EventCenter event) {
        super.onEventComing(event);
        if (event.getEventCode()==1){
            getUserInfoModel();
        }

    }

    /**
     * Holds a single int type, set in the constructor and exposed as a public field.
     */
    public static class MoreEvent{
        public int type;
        public MoreEvent(int type){
            this.type = type;
        }

    }

}
