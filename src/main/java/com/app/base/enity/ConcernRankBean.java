/*
 * Holds the ranking reply. The fields have getters only and use the reply's underscore-style
 * names.
 */
package com.app.base.enity;

import java.util.List;

/**
 * One page of the follower ranking: the top three and the rest of the list.
 */
public class ConcernRankBean {

    private List<TopThreeBean> top_three;
    private List<ListBean> list;

    public List<TopThreeBean> getTop_three() {
        return top_three;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * TopThreeBean and ListBean have the same four fields but are separate types, so code written
     * for one does not accept the other.
     */
    public static class TopThreeBean {
        private int id;
        private String user_name;
        private String head_portrait;
        private int fans_number;

        public int getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public int getFans_number() {
            return fans_number;
        }
    }

    /**
     * Each entry pairs a user's id, name and portrait with fans_number, the count the ranking is
     * about.
     */
    public static class ListBean {
        private int id;
        private String user_name;
        private String head_portrait;
        private int fans_number;

        public int getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public int getFans_number() {
            return fans_number;
        }
    }
}
