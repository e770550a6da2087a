/*
 * Declares a view that receives a list of Tencent IM V2TIMFriendInfo entries or an error, and an
 * abstract presenter typed on it whose load takes no arguments.
 */
package com.zalnoza.livebit.java.contract;

import com.app.base.base.BasePresenter;
import com.app.base.base.BaseView;
import com.tencent.imsdk.v2.V2TIMFriendInfo;

import java.util.List;

public interface FriendListContract {
    interface View extends BaseView {
        void getFriendListDataSuccess(List<V2TIMFriendInfo> data);

        void getFriendListDataError();
    }

    abstract class Presenter extends BasePresenter<FriendListContract.View> {
        public abstract void getFriendListData();
    }
}
