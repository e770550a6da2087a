/*
 * Declares a view with home-data callbacks and an abstract presenter typed on it with two loaders.
 */
package com.zalnoza.livebit.java.contract;

import com.app.base.base.BasePresenter;
import com.app.base.base.BaseView;
import com.app.base.enity.HomeDataBean;
import com.zalnoza.livebit.java.presenter.HomePresenter;

public interface HomeContract {
    interface View extends BaseView {
        void getHomeDataSuccess(HomeDataBean data);

        void getHomeDataError();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getHomeData(boolean isCache);

        /**
         * Unlike getHomeData, this loader also takes a HomePresenter.Datalistener, which ties the
         * contract to that concrete presenter class.
         */
        public abstract void getNewHomeData(boolean isCache, HomePresenter.Datalistener listener);
    }
}
