/*
 * Declares a view with list-load and cancel callbacks, and an abstract presenter typed on it whose
 * calls each carry a cache flag.
 */
package com.zalnoza.livebit.java.contract;

import com.app.base.base.BasePresenter;
import com.app.base.base.BaseView;
import com.app.base.enity.ConcernListBean;

public interface ConcernListContract {

    interface View extends BaseView {
        void getConcernListDataSuccess(ConcernListBean data, int page);

        void getConcernListDataError();

        /**
         * Takes the same position and user id that cancelConcern receives.
         */
        void cancelConcernSuccess(int position, int userId);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getConcernListData(int page, int type, boolean isCache);

        public abstract void cancelConcern(int position, int userId, boolean isCache);
    }
}
