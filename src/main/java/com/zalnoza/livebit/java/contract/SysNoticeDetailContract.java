/*
 * Declares a view with callbacks for one notice's detail and an abstract presenter typed on it
 * that requests a notice by int id.
 */
package com.zalnoza.livebit.java.contract;

import com.app.base.base.BasePresenter;
import com.app.base.base.BaseView;
import com.app.base.enity.SysNoticeBean;

public interface SysNoticeDetailContract {

    interface View extends BaseView {

        /**
         * Success delivers one nested SysNoticeBean.ListBean, not a whole SysNoticeBean.
         */
        void getSysNoticeDetailSuccess(SysNoticeBean.ListBean data);

        void getSysNoticeDetailError();

    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getSysNoticeDetail(int id, boolean isCache);

    }

}
