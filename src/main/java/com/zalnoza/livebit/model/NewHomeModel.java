/*
 * Bundles everything the 首页 shows in one reply: banner slides, chat room entries, a trend list,
 * member cards and the number of activity participants. Each list is null until set, and its
 * entries use nested beans that belong to this class alone. A banner's type decides which of its
 * fields apply, so a reader checks type before using content or activity_id.
 */
package com.zalnoza.livebit.model;

import java.util.List;

/**
 * 首页 data: banners, chat rooms, trends, matching members and the activity head count.
 */
public class NewHomeModel {

    /**
     * banner keeps the list reference given to setBanner; the same holds for talk, trend_list and
     * member_list.
     */
    private List<BannerBean> banner;
    private List<TalkBean> talk;
    private List<TrendListBean> trend_list;
    private List<MemberListBean> member_list;
    /**
     * activity_user_num is a single count for the page; it defaults to 0 and is not tied to the
     * length of any list here.
     */
    private int activity_user_num;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<TalkBean> getTalk() {
        return talk;
    }

    public void setTalk(List<TalkBean> talk) {
        this.talk = talk;
    }

    public List<TrendListBean> getTrend_list() {
        return trend_list;
    }

    public void setTrend_list(List<TrendListBean> trend_list) {
        this.trend_list = trend_list;
    }

    public List<MemberListBean> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<MemberListBean> member_list) {
        this.member_list = member_list;
    }

    public int getActivity_user_num() {
        return activity_user_num;
    }

    public void setActivity_user_num(int activity_user_num) {
        this.activity_user_num = activity_user_num;
    }

    /**
     * type 1 opens content as a page, type 3 the activity activity_id.
     */
    public static class BannerBean {

        /**
         * A type of 0 (never set), or any value other than 1 and 3, matches neither of the cases
         * listed above.
         */
        private int type;
        private String title;
        /**
         * image is one String per banner, unlike the image lists on trend entries.
         */
        private String image;
        private String content;
        /**
         * activity_id stays 0 when it is never set, for example on a banner that is not an
         * activity banner.
         */
        private int activity_id;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }
    }

    /**
     * TalkBean holds only an id, a name and an avatar for one chat room entry.
     */
    public static class TalkBean {

        private int id;
        private String name;
        private String head_portrait;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }
    }

    /**
     * image holds the JSON array text of the picture URLs.
     */
    public static class TrendListBean {

        private int id;
        private String addr;
        /**
         * Because image is a String here, code that reads DongTaiModel's List<String> image cannot
         * be reused unchanged; the text must first be parsed into a list.
         */
        private String image;
        /**
         * is_follow defaults to 0; this bean has no like state and no like count.
         */
        private int is_follow;
        private UnitBean unit;
        private UserBean user;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public UnitBean getUnit() {
            return unit;
        }

        public void setUnit(UnitBean unit) {
            this.unit = unit;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * UnitBean here keeps only the 单位 name.
         */
        public static class UnitBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * This user record includes the poster's id, which DongTaiModel.UserBean lacks.
         */
        public static class UserBean {

            private int id;
            private String head_portrait;
            private String user_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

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

    /**
     * MemberListBean has no age, city or online flag; those are on NewDetailModel.UserInfoBean.
     */
    public static class MemberListBean {

        private int id;
        /**
         * gender is an int code, as in NewDetailModel.UserInfoBean, while unit_type below is text.
         */
        private int gender;
        private String head_portrait;
        private String unit_type;
        private String user_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public String getUnit_type() {
            return unit_type;
        }

        public void setUnit_type(String unit_type) {
            this.unit_type = unit_type;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
