/*
 * Declares a view with callbacks for the hot search list and for search results, and an abstract
 * presenter typed on it; only search takes a key and a cache flag.
 */
package com.zalnoza.livebit.java.contract;

import com.app.base.base.BasePresenter;
import com.app.base.base.BaseView;
import com.app.base.enity.SearchListBean;
import com.app.base.enity.SearchResultBean;

public interface SearchContract {
    interface View extends BaseView {

        void getHotSearchListSuccess(SearchListBean data);

        void searchSuccess(SearchResultBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getHotSearchList();

        public abstract void search(String key, boolean isCache);
    }
}
