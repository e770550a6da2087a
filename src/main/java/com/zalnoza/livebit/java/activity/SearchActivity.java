/*
 * Search screen: it restores saved search history, shows hot and history keywords as tappable
 * chips, and lists matching rooms and users. init wires the keyboard listener, history, clicks and
 * the result adapter, then asks the presenter for hot keywords. The editor action, the search
 * button and chip taps all go through toSearch, which updates and saves history before calling the
 * presenter's search. Results come back through searchSuccess, which refills the shared item list.
 * After the first search, showing the keyboard swaps the results for the keyword panel, and hiding
 * it swaps them back.
 */
package com.zalnoza.livebit.java.activity;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.app.base.base.BaseActivity;
import com.app.base.decoration.LinearLayoutManagerSpace;
import com.app.base.enity.SearchListBean;
import com.app.base.enity.SearchResultBean;
import com.app.base.enity.UserInfo;
import com.app.base.enity.UserLiveStatusBean;
import com.app.base.utils.SharedPreferencesUtils;
import com.app.base.utils.StringUtils;
import com.app.base.utils.ToastUtil;
import com.app.base.utils.shapeutils.DevShapeUtils;
import com.app.base.widget.AutoNewLineLayout;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.binder.SearchRoomBinder;
import com.zalnoza.livebit.java.binder.SearchUserBinder;
import com.zalnoza.livebit.java.contract.SearchContract;
import com.zalnoza.livebit.java.databinding.ActivitySearchBinding;
import com.zalnoza.livebit.java.presenter.SearchPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @Description 搜索界面
 **/
public class SearchActivity extends BaseActivity<SearchContract.View, SearchContract.Presenter> implements SearchContract.View {


    private ActivitySearchBinding binding;

    /**
     * Stays true until the first non-empty search, and while it is true the keyboard listener does
     * nothing, so the keyword panel stays up.
     */
    private boolean neverSearch = true;
    private String currentKey = null;

    /**
     * Both lists are created in init. historyKeys holds the oldest key first, but chips are
     * inserted at index 0, so the newest key is shown first.
     */
    private ArrayList<String> hotKeys;
    private ArrayList<String> historyKeys;

    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter; searchSuccess changes it in place and then notifies
     * the adapter.
     */
    private Items items;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so the listener, which touches binding, is not left
        // attached to the window.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    public ViewBinding getDataBinding() {
        // Kept in a field so every other method can reach the views.
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public SearchContract.Presenter createPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    public void init() {

        // Toggles between the keyword panel (keyboard shown) and the result list (keyboard
        // hidden), but only once neverSearch has been cleared.
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (!neverSearch) {
                    if (KeyboardUtils.isSoftInputVisible(SearchActivity.this)) {
                        binding.etSearchKey.setCursorVisible(true);
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.llSearchKeyLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.etSearchKey.setCursorVisible(false);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.llSearchKeyLayout.setVisibility(View.GONE);
                    }
                }
            }
        });


        hotKeys = new ArrayList<>();
        historyKeys = new ArrayList<>();

        // History is stored under this key as a JSON array string; when nothing is stored the null
        // default skips parsing.
        String historyStrings = SharedPreferencesUtils.getStringValue(this, "pref_search_history_key", null);
        if (!TextUtils.isEmpty(historyStrings)) {
            JSONArray jsonStr = JSON.parseArray(historyStrings);

            List<String> list = jsonStr.toJavaList(String.class);
            if (list != null) {
                historyKeys.addAll(list);
            }
        }

        // Runs even when history is empty, which leaves the layout cleared.
        refreshSearchKeyListUI(binding.historySearchList, historyKeys);


        binding.ivBack.setOnClickListener(this::onClick);
        binding.btnSerch.setOnClickListener(this::onClick);

        // Starting state: keyword panel shown, results hidden.
        binding.recyclerView.setVisibility(View.GONE);
        binding.llSearchKeyLayout.setVisibility(View.VISIBLE);

        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for any editor action id, and returning true consumes it; an empty trimmed
                // key only raises a toast inside toSearch.
                String s = binding.etSearchKey.getText().toString().trim();
                toSearch(s);
                return true;
            }
        });


        items = new Items();
        adapter = new MultiTypeAdapter(items);
        SearchRoomBinder roomBinder = new SearchRoomBinder(this);
        SearchUserBinder userBinder = new SearchUserBinder(this);
        // Rooms render with the room binder and UserInfo with the user binder; these are the only
        // two classes searchSuccess puts into items.
        adapter.register(UserLiveStatusBean.RoomBean.class, roomBinder);
        adapter.register(UserInfo.class, userBinder);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(LinearLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);

        // The answer arrives in getHotSearchListSuccess.
        getPresenter().getHotSearchList();

    }


    private void toSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            ToastUtil.showShortToast("请输入要搜索的关键字");
            return;
        }

        neverSearch = false;

        // If the keyboard is already hidden, the listener will not fire, so the results are shown
        // here; if it is visible, the listener swaps views when it closes.
        if (!KeyboardUtils.isSoftInputVisible(this)) {
            binding.etSearchKey.setCursorVisible(false);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llSearchKeyLayout.setVisibility(View.GONE);
        }

        // Trimming runs before the add, so with 21 stored keys the oldest is dropped to 20 and a
        // new key brings the list back to 21.
        checkSearchListLength();
        // Removing first moves a repeated key to the newest end, e.g. [a, b, c] searched with a
        // becomes [b, c, a].
        historyKeys.remove(key);
        historyKeys.add(key);

        refreshSearchKeyListUI(binding.historySearchList, historyKeys);

        // Saved in the same JSON array form and under the same key that init reads back.
        JSONArray jsonArray = new JSONArray();
        jsonArray.addAll(historyKeys);
        //保存新的历史记录
        SharedPreferencesUtils.setStringValue(context, "pref_search_history_key", jsonArray.toString());

        currentKey = key;

        getPresenter().search(currentKey, true);
    }


    /**
     * 检查搜索历史的长度
     */
    private void checkSearchListLength() {
        // Drops the oldest entry at index 0 and recurses until at most 20 remain; with 23 entries,
        // three removals run.
        if (historyKeys != null) {
            if (historyKeys.size() > 20) {
                historyKeys.remove(0);
                checkSearchListLength();
            }
        }
    }

    private void refreshSearchKeyListUI(AutoNewLineLayout layout, List<String> keyList) {
        // Clearing first keeps a rebuild from duplicating chips.
        layout.removeAllViews();
        for (String item : keyList) {
            addChildHistoryView(layout, item);
        }
    }

    private void addChildHistoryView(AutoNewLineLayout layout, String content) {
        TextView tv = new TextView(this);
        tv.setTextColor(getColor(R.color.color_black_000000));
        tv.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(5), SizeUtils.dp2px(10), SizeUtils.dp2px(5));
        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .radius(4)
                .solid(R.color.color_f2f2f2)
                .into(tv);

        tv.setText(StringUtils.isEmptyToNull(content));
        tv.setOnClickListener(hisListener);
        // Inserting at index 0 reverses the list order on screen.
        layout.addView(tv, 0);
    }

    /**
     * One listener serves both hot and history chips: it copies the chip text into the box, moves
     * the cursor to the end and searches.
     */
    private View.OnClickListener hisListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView tv = (TextView) v;
            String key = tv.getText().toString().trim();
            binding.etSearchKey.setText(key);
            binding.etSearchKey.setSelection(binding.etSearchKey.getText().length());

            toSearch(key);
        }
    };

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer end when the activity stops.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_serch) {
            toSearch(binding.etSearchKey.getText().toString().trim());
        }
    }

    @Override
    protected ViewBinding getHeadLayout() {
        return null;
    }

    @Override
    public boolean isFullScreenAndWithStatusBar() {
        return false;
    }

    @Override
    public void getHotSearchListSuccess(SearchListBean data) {
        // A null response or an empty list leaves the current chips as they are. A non-empty
        // server history replaces the local one in memory but is not written to preferences here.
        if (data == null) {
            return;
        }
        List<String> hots = data.getHot_search();
        List<String> hiss = data.getHistory_search();

        if (!CollectionUtils.isEmpty(hots)) {
            hotKeys.clear();
            hotKeys.addAll(hots);

            refreshSearchKeyListUI(binding.hotSearchList, hotKeys);
        }

        if (!CollectionUtils.isEmpty(hiss)) {
            historyKeys.clear();
            historyKeys.addAll(hiss);

            refreshSearchKeyListUI(binding.historySearchList, historyKeys);
        }
    }

    @Override
    public void searchSuccess(SearchResultBean data) {
        if (data == null) {
            return;
        }
        List<UserLiveStatusBean.RoomBean> rooms = data.getRoom();
        List<UserInfo> userInfos = data.getUser();

        // Clearing first means a search with no results empties the list; rooms are added before
        // users, so rooms are listed above users.
        items.clear();
        if (!CollectionUtils.isEmpty(rooms)) {
            items.addAll(rooms);
        }
        if (!CollectionUtils.isEmpty(userInfos)) {
            items.addAll(userInfos);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public SearchContract.View createView() {
        return this;
    }

}
