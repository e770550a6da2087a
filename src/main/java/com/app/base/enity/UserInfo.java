package com.app.base.enity;

/**
 * A user as the server sends it (the "data" of the stored login, and the users of a search). The
 * stored login is read with fastjson, which fills the fields through the setters.
 */
public class UserInfo {

    private int id;
    private String user_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
