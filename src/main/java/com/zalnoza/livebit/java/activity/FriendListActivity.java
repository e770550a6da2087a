/*
 * Lists the signed-in user's IM friends under first-letter headers taken from the pinyin of each
 * nickname, with a side letter bar for jumping and a search box that filters. The presenter
 * delivers friends to getFriendListDataSuccess, which caches them in users and either rebuilds the
 * whole list or reapplies the current search text. Typing filters users locally through toSearch,
 * while clearing the box reloads from the presenter. Both paths end in handleAddContact, which
 * rebuilds items, with String headers mixed among V2TIMFriendInfo rows, along with characterList.
 * getScrollPosition reads both to turn a letter tap into an adapter position.
 */
package com.zalnoza.livebit.java.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.app.base.base.BaseActivity;
import com.app.base.decoration.LinearLayoutManagerSpace;
import com.app.base.utils.ToastUtil;
import com.app.base.widget.LetterView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.binder.FriendNameTitleBinder;
import com.zalnoza.livebit.java.binder.FriendsListBinder;
import com.zalnoza.livebit.java.contract.FriendListContract;
import com.zalnoza.livebit.java.databinding.ActivityFriendListBinding;
import com.zalnoza.livebit.java.entity.ContactComparator;
import com.zalnoza.livebit.java.entity.FriendBean;
import com.zalnoza.livebit.java.presenter.FriendListPresenter;
import com.zalnoza.livebit.java.utils.HanyuUtils;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.ContactLayoutActivity;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class FriendListActivity extends BaseActivity<FriendListContract.View, FriendListContract.Presenter> implements FriendListContract.View, TextWatcher {
    private ActivityFriendListBinding binding;

    /**
     * Last full friend list from the presenter; searches read it but never shrink it.
     */
    private List<V2TIMFriendInfo> users;

    /**
     * Display order for the adapter. Each String becomes a header row and each V2TIMFriendInfo
     * becomes a friend row.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Stays true until the first real search. Only after that does the keyboard listener toggle
     * the search cursor.
     */
    private boolean neverSearch = true;
    /**
     * Header letters present in items, in order; rebuilt by every handleAddContact call.
     */
    final private List<String> characterList = new ArrayList<>();
    private LinearLayoutManager layoutManager;

    @Override
    public ViewBinding getDataBinding() {
        return binding = ActivityFriendListBinding.inflate(getLayoutInflater());
    }

    @Override
    public FriendListContract.Presenter createPresenter() {
        return new FriendListPresenter(this);
    }

    @Override
    public FriendListContract.View createView() {
        return this;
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
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener that init registered on this same window.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    public void init() {
        binding.topBar.tvTitle.setText("好友列表");
        binding.topBar.ivRight.setVisibility(View.GONE);
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // After a first search, the cursor is shown only while the soft keyboard is up.
                if (!neverSearch) {
                    if (KeyboardUtils.isSoftInputVisible(FriendListActivity.this)) {
                        binding.etSearch.setCursorVisible(true);
                    } else {
                        binding.etSearch.setCursorVisible(false);
                    }
                }
            }
        });
        binding.aadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FriendListActivity.this, ContactLayoutActivity.class);
                startActivity(intent);
            }
        });

        binding.etSearch.addTextChangedListener(this);
        users = new ArrayList<>();
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // 注册cell
        FriendsListBinder friendsListBinder = new FriendsListBinder(this);
        // Registered by class, so any String placed in items renders as a header.
        adapter.register(String.class, new FriendNameTitleBinder(this));
        adapter.register(V2TIMFriendInfo.class, friendsListBinder);
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        binding.friendList.setLayoutManager(layoutManager);
        binding.friendList.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.friendList.setAdapter(adapter);
        binding.letterView.setCharacterListener(new LetterView.CharacterClickListener() {
            @Override
            public void clickCharacter(String character) {
                // getScrollPosition gives -1 when the letter has no header in the current list.
                layoutManager.scrollToPositionWithOffset(getScrollPosition(character), 0);
            }

            @Override
            public void clickArrow() {
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
        getPresenter().getFriendListData();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }


    @Override
    public void getFriendListDataError() {
        // Only the visible list is cleared; users keeps the earlier data.
        items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getFriendListDataSuccess(List<V2TIMFriendInfo> friends) {
        users.clear();
        users.addAll(friends);
        // With text in the search box, fresh data is filtered by that text rather than shown
        // whole, so a reload keeps the search result.
        String keyword = binding.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            toSearch(keyword);
            return;
        }
        items.clear();
        handleAddContact(friends);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void afterTextChanged(Editable s) {
        String keyword = binding.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            toSearch(keyword);
        } else {
            // A cleared box reloads from the presenter rather than reusing users.
            getPresenter().getFriendListData();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    //搜索
    private synchronized void toSearch(String key) {
        // Both callers pass an already checked, non-empty trimmed keyword; this guard covers any
        // other caller.
        if (TextUtils.isEmpty(key)) {
            ToastUtil.showShortToast("请输入要搜索的关键字");
            return;
        }
        neverSearch = false;
        List<V2TIMFriendInfo> tmp = new ArrayList<>();
        V2TIMUserFullInfo profile;

        // The contact is matched, case-sensitively by substring, on friend id, then remark, then
        // profile nickname, then profile id. The first hit adds it once and continues, e.g. key
        // "12" matches id "a123".
        for (V2TIMFriendInfo contact : users) {
            if (contact == null) {
                continue;
            }
            if (contact.getUserID() != null && contact.getUserID().contains(key)) {
                //直接根据id号判断
                tmp.add(contact);
                continue;
            }

            if (contact.getFriendRemark() != null) {
                String name = contact.getFriendRemark();
                if (name.contains(key)) {
                    tmp.add(contact);
                    continue;
                }
            }
            profile = contact.getUserProfile();
            // A contact without a profile can match only on id or remark.
            if (profile == null) {
                continue;
            }
            if (profile.getNickName() != null) {
                String name = profile.getNickName();
                if (name.contains(key)) {
                    tmp.add(contact);
                    continue;
                }
            }
            if (profile.getUserID() != null) {
                String id = profile.getUserID();
                if (id.contains(key)) {
                    tmp.add(contact);
                    continue;
                }
            }
        }
        // Filtered contacts go through the same sort and grouping as the full list.
        items.clear();
        handleAddContact(tmp);
        adapter.notifyDataSetChanged();
    }

    private synchronized void handleAddContact(List<V2TIMFriendInfo> tmp) {
        // Cleared even for empty input, so an empty result leaves no jump letters; the callers
        // clear items beforehand.
        characterList.clear();
        if (CollectionUtils.isEmpty(tmp)) {
            return;
        }
        List<FriendBean> contactPinyinList = new ArrayList<>();
        for (int i = 0; i < tmp.size(); i++) {
            // Null contacts, contacts without a profile, an empty friend or profile id, or an
            // empty nickname are skipped, so such a friend never appears, even when a search
            // matched it.
            if (tmp.get(i) == null || tmp.get(i).getUserProfile() == null) {
                continue;
            }
            if (TextUtils.isEmpty(tmp.get(i).getUserID()) || TextUtils.isEmpty(tmp.get(i).getUserProfile().getUserID())) {
                continue;
            }
            String nickname = tmp.get(i).getUserProfile().getNickName();
            if (TextUtils.isEmpty(nickname)) {
                continue;
            }
            // 将nickname解析成拼音数组
            try {
                // A nickname whose conversion throws drops that contact through the catch below.
                FriendBean mContact = new FriendBean(
                        HanyuUtils.getPingYin(nickname),
                        tmp.get(i));
                contactPinyinList.add(mContact);
            } catch (Exception e) {
                continue;
            }
        }
        if (CollectionUtils.isEmpty(contactPinyinList)) {
            return;
        }
        // A header is added only the first time its letter appears, so the grouping relies on this
        // sort keeping equal initials together.
        Collections.sort(contactPinyinList, new ContactComparator());
        for (int i = 0; i < contactPinyinList.size(); i++) {
            FriendBean mContact = contactPinyinList.get(i);
            String pinyin = mContact.getPinyinName();
            String letter = "";
            if (!TextUtils.isEmpty(pinyin)) {
                // Only the pinyin's first character is used, e.g. "zhangsan" gives "Z".
                char first = pinyin.charAt(0);
                letter = String.valueOf(first);
                letter = letter.toUpperCase(Locale.ENGLISH);
            }
            if (!characterList.contains(letter)) {
                // letter is empty or one character, and a one-character String's hashCode equals that
                // char's code, e.g. "B" gives 66. An empty letter gives 0 and falls under "#".
                if (letter.hashCode() >= 'A' && letter.hashCode() <= 'Z') {
                    characterList.add(letter);
                    items.add(letter);
                } else if (!characterList.contains("#")) {
                    characterList.add("#");
                    items.add("#");
                }
            }

            // Each contact follows its header, which was added just before when its letter was
            // new.
            items.add(mContact.getFriendInfo());
        }
    }

    public int getScrollPosition(String character) {
        // Stays -1 when the list is empty or the letter has no header.
        int position = -1;
        if (CollectionUtils.isEmpty(items)) {
            return position;
        }
        if (characterList.contains(character)) {
            for (int i = 0; i < items.size(); i++) {
                Object object = items.get(i);
                // Only String entries, which are the headers, are compared, and the first match
                // wins.
                if ((object instanceof String) && items.get(i).equals(character)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }
}
