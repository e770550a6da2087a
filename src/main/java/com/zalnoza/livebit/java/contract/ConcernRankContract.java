/*
 * Declares a view with rank-data callbacks and an abstract presenter typed on it that requests one
 * page by user type and rank type.
 */
package com.zalnoza.livebit.java.contract;

import com.app.base.base.BasePresenter;
import com.app.base.base.BaseView;
import com.app.base.enity.ConcernRankBean;

public interface ConcernRankContract {

    interface View extends BaseView {
        void getRankDataSuccess(ConcernRankBean data, int userType);

        void getRankDataError();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRankData(int page, int userType, int rankType, boolean isCache);
    }
}
