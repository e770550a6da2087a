/*
 * Third registration step: it takes the RegisterModel handed over from the first screen and lets
 * the user search for a unit by keyword. Each change to the search text sends a new list request,
 * and a response is applied only if its keyword still matches the text box, so slow replies to
 * older keywords are dropped. Tapping a result writes its name and id into the model and passes
 * the model on to Register2Activity. The right-hand title text fetches a contact phone number and
 * shows it in a dialog for users who cannot find their unit.
 */
package com.zalnoza.livebit.ui.lnew.lRegister;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.base.utils.DialogUtils;
import com.app.base.utils.StringUtils;
import com.app.base.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.adapter.DanWeiListAdapter;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityRegister1Binding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.DanWeiModel;
import com.zalnoza.livebit.model.RegisterModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Register1Activity extends BaseActivity<ActivityRegister1Binding> {
    /**
     * Read from the "RegisterModel" extra in getBundleExtras; initData closes the screen when it
     * is null, so every other method can use it without a check.
     */
    RegisterModel model;
    /**
     * Backs the adapter and is rebuilt on each accepted response; the item click reads from it by
     * position, so it must hold exactly what the adapter shows.
     */
    List<DanWeiModel> list = new ArrayList<>();
    DanWeiListAdapter danWeiListAdapter;

    @Override
    protected void initData() {
        // Without a model there is nothing to fill in, so the screen toasts and finishes before
        // any listener or request is set up.
        if (model == null) {
            toast("参数错误");
            finish();
            return;
        }
        setBarColor(true);
        initClick();
        initAdapter();
        // An empty keyword fills the list before the user types anything.
        getDanweiList("");
    }

    private void initClick() {
        setTitle("单位名称");
        setRightText("没有找到单位", "#FF0053");
        getTv_right_text().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number comes from the "phone" field of the response; on failure only the
                // server message is shown.
                AppConfig.getPhone(new MyResultListener() {
                    @Override
                    public void onSuccess(String resultJson, String msg) {
                        String phone = FastJsonUtil.getString(resultJson, "phone");
                        DialogUtils.danweiDialog(mContext, phone);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showLongToast(msg);
                    }
                });

            }
        });

        b.etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A request goes out on every edit, including one that empties the box, which
                // reloads the list the same way as at startup.
                getDanweiList(editable.toString());
                // The clear icon shows only while there is text to clear.
                if (StringUtils.isEmpty(editable.toString())) {
                    b.ivGb.setVisibility(View.GONE);
                } else {
                    b.ivGb.setVisibility(View.VISIBLE);
                }
            }
        });

        b.ivGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the text to "" fires afterTextChanged, which reloads the list and hides
                // this icon again.
                b.etKey.setText("");
            }
        });

    }

    private void getDanweiList(String s) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", s);
        AppConfig.getQiyeList(mContext, params, new MyResultListener() {
            @Override
            public void onSuccess(String resultJson, String msg) {
                // Drops stale replies: if the user typed "a" and then "ab", and the reply for "a"
                // arrives after the box reads "ab", s is "a", the check fails and the list stays
                // as it is.
                if (!s.equals(b.etKey.getText().toString())) {
                    return;
                }
                List<DanWeiModel> dlist = FastJsonUtil.getList(resultJson, DanWeiModel.class);
                // A null or empty parse result clears the list rather than leaving earlier matches
                // on screen.
                if (dlist == null || dlist.size() == 0) {
                    list.clear();
                    danWeiListAdapter.setList(list);
                } else {
                    list.clear();
                    list.addAll(dlist);
                    danWeiListAdapter.setList(list);
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures for an outdated keyword are ignored silently, so only the current
                // search can clear the list or show a toast.
                if (!s.equals(b.etKey.getText().toString())) {
                    return;
                }
                list.clear();
                danWeiListAdapter.setList(list);
                ToastUtil.showLongToast(msg);
            }
        });
    }

    private void initAdapter() {
        danWeiListAdapter = new DanWeiListAdapter();
        b.rvRecycle.setAdapter(danWeiListAdapter);
        b.rvRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        danWeiListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes into list, which holds the same items as the adapter; the
                // numeric id is turned into a string by appending "".
                model.setDanwei(list.get(position).getName());
                model.setUnit_id(list.get(position).getId() + "");

                Bundle bundle = new Bundle();
                // The next screen reads the model back under this same key.
                bundle.putSerializable("RegisterModel", model);
                startActivity(Register2Activity.class, bundle);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        model = (RegisterModel) extras.getSerializable("RegisterModel");
    }
}
