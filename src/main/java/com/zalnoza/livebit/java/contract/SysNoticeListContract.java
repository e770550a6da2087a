/*
 * Declares a view with callbacks for the notice list and an abstract presenter typed on it whose
 * only request takes a cache flag.
 */
package com.zalnoza.livebit.java.contract;

import com.app.base.base.BasePresenter;
import com.app.base.base.BaseView;
import com.app.base.enity.SysNoticeBean;

public interface SysNoticeListContract {

    interface View extends BaseView {

        void getSysNoticeListDataSuccess(SysNoticeBean data);

        void getSysNoticeListDataError();

    }

    abstract class Presenter extends BasePresenter<SysNoticeListContract.View> {

        public abstract void getSysNoticeListData(boolean isCache);

    }

}
