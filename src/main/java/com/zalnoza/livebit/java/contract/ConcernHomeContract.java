/*
 * Declares an empty view interface and an empty abstract presenter typed on it.
 */
package com.zalnoza.livebit.java.contract;

import com.app.base.base.BasePresenter;
import com.app.base.base.BaseView;

public interface ConcernHomeContract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {
    }
}
