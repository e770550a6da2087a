/*
 * Lets the user pick interests from a server-supplied list shown as a tappable grid. `mList` is
 * the state shared by the fragment and the adapter: `getSelectData` fills it with unselected
 * options, then chains into `getInfo`, which marks the user's saved interests. Taps toggle items
 * in place. Save collects the selected names into a JSON array and posts it with
 * `AppConfig.saveAihao`, then reloads the saved interests.
 */
package com.zalnoza.livebit.ui.lnew.fragment.userinfo;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.adapter.XingQuListAdapter;
import com.zalnoza.livebit.base.BaseFragment;
import com.zalnoza.livebit.databinding.FragmentInfo3Binding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.AiHaoModel;
import com.zalnoza.livebit.model.XingquModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public class Info3Fragment extends BaseFragment<FragmentInfo3Binding> {
    XingQuListAdapter adapter;
    List<XingquModel> mList = new ArrayList<>();

    @Override
    protected void initData() {
        initAdapter();
        getSelectData();
        b.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard checks only that options were loaded, not that any are selected. With
                // options present and none selected, an empty array is still sent.
                if (mList.size() != 0) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).isSelect()) {
                            list.add(mList.get(i).getName());
                        }
                    }
                    HashMap map = new HashMap();
                    map.put("content", getVerify(list));

                    AppConfig.saveAihao(map, new MyResultListener() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            toast("保存成功");
                            getInfo();
                        }

                        @Override
                        public void onFailure(String msg) {
                            toast(msg);
                        }
                    });
                } else {
                    toast("请选择提交选项");
                }
            }
        });
    }

    /**
     * Removes blank and whitespace-only names from the given list in place, then copies the rest
     * into an org.json `JSONArray`; for example ["a", " ", "b"] becomes ["a","b"].
     */
    private JSONArray getVerify(List<String> imgList) {
        imgList.removeIf(s -> s.trim().isEmpty());
        JSONArray verifyArr = new JSONArray();
        for (int i = 0; i < imgList.size(); i++) {
            verifyArr.put(imgList.get(i));
        }
        return verifyArr;
    }

    private void getSelectData() {
        HashMap map = new HashMap();
        AppConfig.getXingquAihao(map, new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                // The response data is a JSON array of option names. Each name becomes an
                // unselected item, replacing any earlier options.
                List<String> strings = FastJsonUtil.getList(data, String.class);
                mList.clear();
                for (int i = 0; i < strings.size(); i++) {
                    mList.add(new XingquModel(false, strings.get(i)));
                }
                adapter.notifyDataSetChanged();
                // `getInfo` is called only here, after the options exist, because marking
                // selections needs a filled `mList`.
                getInfo();
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }


    public void getInfo() {
        AppConfig.getUserInfo(getUserId(), new MyResultListener() {
            @Override
            public void onSuccess(String result, String msg) {
                // Saved interests come from the `interest` list in the `user_info` object. When it
                // is null or empty, the current selection is left unchanged.
                AiHaoModel model = FastJsonUtil.getObject(result, "user_info", AiHaoModel.class);
                if (model.getInterest() == null || model.getInterest().isEmpty()) {
                } else {
                    // A set gives quick membership checks. Options not in the saved set are
                    // deselected, and saved interests that match no option are ignored.
                    Set<String> mySet = new HashSet<>(model.getInterest());
                    for (int i = 0; i < mList.size(); i++) {
                        String currentItem = mList.get(i).getName();
                        mList.get(i).setSelect(mySet.contains(currentItem));
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }


    private void initAdapter() {
        adapter = new XingQuListAdapter();
        // Four columns, scrolling vertically.
        b.rvRecycle.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        b.rvRecycle.setAdapter(adapter);
        // `mList` is handed to the adapter. The fragment later changes `mList` in place and calls
        // the adapter's notify methods to redraw.
        adapter.setNewData(mList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Flips the tapped item's selection and redraws only that cell.
                if (mList.get(position).isSelect()) {
                    mList.get(position).setSelect(false);
                } else {
                    mList.get(position).setSelect(true);
                }
                adapter.notifyItemChanged(position);
            }
        });
    }
}
