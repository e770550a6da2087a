/*
 * Lets the user pick friends and create a public group from them. getData fills `list` with the
 * valid friends and `users` with the rows on screen. Each edit to the text field et_name filters
 * `users` from `list` by user ID, and row taps flip the select flag on the model objects that both
 * lists share. The next button needs at least one checked visible row, asks for a group name
 * through DialogUtils.nameDialog, builds a GroupInfo whose members are every checked friend in
 * `list`, and calls GroupChatManagerKit.createGroupChat, closing the screen on success.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.utils.DialogUtils;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.UserListAdapter;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupActivity extends AppCompatActivity {

    ImageView iv_back;
    EditText et_name;
    RecyclerView rv_recycle1;
    UserListAdapter adapter;
    /**
     * These are the rows currently shown. The adapter holds this same object, so search and
     * getData rewrite it with clear and addAll instead of assigning a new list.
     */
    private List<UserListModel> users = new ArrayList<>();
    /**
     * Holds every friend kept by getData and is the source that search filters from. It contains
     * the same UserListModel objects as `users`, so a select flag set on a visible row is also
     * seen here when the group is built.
     */
    List<UserListModel> list = new ArrayList<>();
    Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);

        iv_back=findViewById(R.id.iv_back);
        et_name=findViewById(R.id.et_name);
        rv_recycle1=findViewById(R.id.rv_recycle1);
        next=findViewById(R.id.next);

        adapter=new UserListAdapter(this,users);
        rv_recycle1.setLayoutManager(new LinearLayoutManager(this));
        rv_recycle1.setAdapter(adapter);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs after every edit on the whole current text, so deleting back to
                // empty restores the full list.
                search(editable.toString());
            }
        });
        adapter.setUserListAdapterClickListener(new UserListAdapter.ClickListener() {
            @Override
            public void click(int position) {
                // The flag is flipped on the shared model object, so the choice survives the row
                // being filtered out and back in.
                if (users.get(position).isSelect()) {
                    users.get(position).setSelect(false);
                } else {
                    users.get(position).setSelect(true);
                }
                // Rebinding every row also refreshes the position captured in each row's click
                // handler.
                adapter.notifyDataSetChanged();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts only rows visible under the current filter. Friends checked and then
                // filtered out are not counted here, but are still added to the group below.
                if (selectIds().size()==0){
                    toast("请选择联系人");
                    return;
                }
                DialogUtils.nameDialog(CreateGroupActivity.this, new DialogUtils.onQlClickListener() {
                    @Override
                    public void next(String groupName) {
                        GroupInfo info=new GroupInfo();
                        // The group type and join type are fixed here; only the name comes from
                        // the dialog.
                        info.setGroupType("Public");
                        info.setGroupName(groupName);
                        info.setJoinType(2);
                       List<GroupMemberInfo> list=new ArrayList<>();
                        // Members come from every checked friend, including rows hidden by the
                        // current filter.
                        for (int i=0;i<CreateGroupActivity.this.list.size();i++){
                         if (CreateGroupActivity.this.list.get(i).isSelect()){
                             GroupMemberInfo info1=new GroupMemberInfo();
                             info1.setAccount(CreateGroupActivity.this.list.get(i).getUserID());
                             info1.setIconUrl(CreateGroupActivity.this.list.get(i).getUserProfile().getFaceUrl());
                             info1.setNickName(CreateGroupActivity.this.list.get(i).getUserProfile().getNickName());
                             list.add(info1);
                         }
                        }
                        info.setMemberDetails(list);
                        GroupChatManagerKit.createGroupChat(info, new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                // On success the callback's data is cast to String and read as the
                                // new group ID.
                                String groupId = (String) data;
                                System.out.println("创建群组成功，群组ID：" + groupId);
                                toast("创建群组成功");
                                finish();
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                // Failure is printed and shown as a toast; the screen stays open.
                                System.out.println("创建群组失败，错误码：" + errCode + "，错误信息：" + errMsg);
                                toast("创建群组失败：" + errMsg);
                            }
                        });
                    }
                });
            }
        });
        getData();
    }

    /**
     * Null or empty text restores every friend. Otherwise a friend is kept when its user ID
     * contains the text anywhere, matched case-sensitively: "12" keeps "u123" and "120" but drops
     * "u21". Nicknames are not searched.
     */
    private void search(String id) {
        users.clear();
        if (null == id || id.equals("")) {
            users.addAll(list);
        } else {
            for (int i = 0; i < list.size(); i++) {
                String userid = list.get(i).getUserID();
                if (userid.contains(id)) {
                    users.add(list.get(i));
                }
            }
        }
        adapter.notifyDataSetChanged();

    }
    /**
     * Scans only `users`, so the result reflects the current filter. The member list is built from
     * `list` instead.
     */
    public List<String> selectIds(){
        List<String> list=new ArrayList<>();
        for (int i=0;i<users.size();i++){
            if (users.get(i).isSelect()){
                list.add(users.get(i).getUserID());
            }
        }
        return list;
    }
    /**
     * Fetches the friend list asynchronously. On error the SDK message is shown as a toast and
     * both lists stay as they were.
     */
    public void getData() {
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onError(int i, String s) {
                toast(s);
            }

            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                // Refills `users` with the full result whatever text was typed before the reply
                // arrived, so that filter is not applied until the next edit.
                users.clear();
                for (int i = 0; i < v2TIMFriendInfos.size(); i++) {
                    // Skips entries that lack the friend info or its profile, or that have an
                    // empty user ID on either object or an empty nickname, because rows and group
                    // members read these fields.
                    if (null == v2TIMFriendInfos.get(i) || null == v2TIMFriendInfos.get(i).getUserProfile()) {
                        continue;
                    }
                    if (TextUtils.isEmpty(v2TIMFriendInfos.get(i).getUserID()) || TextUtils.isEmpty(v2TIMFriendInfos.get(i).getUserProfile().getUserID())
                            || TextUtils.isEmpty(v2TIMFriendInfos.get(i).getUserProfile().getNickName())) {
                        continue;
                    }
                    users.add(new UserListModel(v2TIMFriendInfos.get(i)));
                }
                // Appends to `list` without clearing it. onCreate calls getData once, so each
                // friend appears there once.
                list.addAll(users);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void toast(String mess) {
        ToastUtil.toastShortMessage(mess);
    }
}
