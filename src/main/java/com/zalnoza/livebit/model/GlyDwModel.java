/*
 * Pairs a 单位 name with its administrator's user_id and a nested record of that user, whose name
 * and mobile number are kept as plain strings.
 */
package com.zalnoza.livebit.model;

/**
 * Registered 单位 with its administrator.
 */
public class GlyDwModel {

    private String name;
    private int user_id;
    /**
     * user_id and user are stored separately; nothing ties user_id to the nested record, and user
     * stays null when never set.
     */
    private UserBean user;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {

        private String user_name;
        /**
         * mobile is a String, so leading zeros or a plus sign are kept exactly as given.
         */
        private String mobile;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
