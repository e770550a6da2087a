package com.app.base.enity;

import java.util.List;

/**
 * Result of a keyword search: matching rooms and users.
 */
public class SearchResultBean {

    private List<UserLiveStatusBean.RoomBean> room;
    private List<UserInfo> user;

    public List<UserLiveStatusBean.RoomBean> getRoom() {
        return room;
    }

    public List<UserInfo> getUser() {
        return user;
    }
}
