package com.app.base.enity;

import java.util.List;

/**
 * One page of the follow list; count is the total number of entries.
 */
public class ConcernListBean {

    private int count;
    private List<ConcernUserBean> list;

    public int getCount() {
        return count;
    }

    public List<ConcernUserBean> getList() {
        return list;
    }
}
