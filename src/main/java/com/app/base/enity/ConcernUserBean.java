/*
 * Holds one follow-list entry with getters only. The nested FollowBean carries the followed user's
 * profile, including location and gender.
 */
package com.app.base.enity;

/**
 * One entry of the follow list: the entry id, the followed user's id (to_id) and that user.
 */
public class ConcernUserBean {

    private int id;
    private int to_id;
    private FollowBean follow;

    public int getId() {
        return id;
    }

    public int getTo_id() {
        return to_id;
    }

    public FollowBean getFollow() {
        return follow;
    }

    public static class FollowBean {
        private int id;
        private String city;
        private String province;
        private int gender;
        /**
         * gender_name arrives as ready display text next to the numeric gender code, so it can be
         * shown without mapping the code.
         */
        private String gender_name;
        private String head_portrait;
        private String user_name;

        public int getId() {
            return id;
        }

        public String getCity() {
            return city;
        }

        public String getProvince() {
            return province;
        }

        /**
         * 1 is male.
         */
        public int getGender() {
            return gender;
        }

        public String getGender_name() {
            return gender_name;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
