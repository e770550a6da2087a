/*
 * Declares a view interface of paired success and error callbacks and an abstract presenter typed
 * on that view, whose two methods each take a user id as a String.
 */
package com.zalnoza.livebit.java.contract;

import com.app.base.base.BasePresenter;
import com.app.base.base.BaseView;
import com.app.base.enity.UserLiveStatusBean;

public interface ChatContract {

    interface View extends BaseView {
        void getUserLiveStatusSuccess(UserLiveStatusBean data);

        void getUserLiveStatusError();

        void joinBlacklistSuccess();

        void joinBlacklistError();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserInfo(String userId);

        public abstract void joinBlacklist(String userId);
    }
}
