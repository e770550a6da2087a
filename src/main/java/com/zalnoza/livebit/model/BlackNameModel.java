/*
 * A plain data holder with no logic: setters store values and getters return them unchanged. id
 * stays 0 and follow stays null until they are set, so callers must check follow before reading
 * the avatar or name.
 */
package com.zalnoza.livebit.model;

/**
 * 黑名单 entry: the record id and the blocked user.
 */
public class BlackNameModel {

    private int id;
    private FollowBean follow;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public FollowBean getFollow() {
        return follow;
    }

    public void setFollow(FollowBean follow) {
        this.follow = follow;
    }

    /**
     * As a static nested class, FollowBean can be created without an outer instance. Both of its
     * strings are null until set.
     */
    public static class FollowBean {

        private String head_portrait;
        private String user_name;

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
