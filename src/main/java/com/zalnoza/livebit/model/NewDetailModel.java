/*
 * Gathers one user's profile page into a single object: identity and status in UserInfoBean, the
 * 基本资料 as MyZiliaoModel, the 择偶要求 as ZeouYaoqiuModel, a list of their trends, and fan, view and
 * follow counters. Each part is reached only through its getter and is null if never set, so a
 * screen reading it must check for null. TrendBean wraps the list in a data field, so the trends
 * are read as getTrend().getData().
 */
package com.zalnoza.livebit.model;

import java.util.List;

/**
 * Another user's profile page: user_info, 基本资料, 择偶要求, trends and counters.
 */
public class NewDetailModel {

    private UserInfoBean user_info;
    private MyZiliaoModel user_info_base;
    private ZeouYaoqiuModel user_info_selection;
    private TrendBean trend;
    /**
     * fans_number and see_number are plain counts that default to 0; nothing here increments them,
     * so they change only through their setters.
     */
    private int fans_number;
    private int see_number;
    /**
     * is_follow sits at the top level here, separate from the is_follow on each trend entry, so
     * the two can differ.
     */
    private int is_follow;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public MyZiliaoModel getUser_info_base() {
        return user_info_base;
    }

    public void setUser_info_base(MyZiliaoModel user_info_base) {
        this.user_info_base = user_info_base;
    }

    public ZeouYaoqiuModel getUser_info_selection() {
        return user_info_selection;
    }

    public void setUser_info_selection(ZeouYaoqiuModel user_info_selection) {
        this.user_info_selection = user_info_selection;
    }

    public TrendBean getTrend() {
        return trend;
    }

    public void setTrend(TrendBean trend) {
        this.trend = trend;
    }

    public int getFans_number() {
        return fans_number;
    }

    public void setFans_number(int fans_number) {
        this.fans_number = fans_number;
    }

    public int getSee_number() {
        return see_number;
    }

    public void setSee_number(int see_number) {
        this.see_number = see_number;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * is_single 1-4 is the relationship status; is_online 1 means online.
     */
    public static class UserInfoBean {

        private int id;
        private String user_name;
        private String head_portrait;
        /**
         * gender is an int code, while HuodongInfo.UserBean gives gender_name as text; nothing
         * here maps one to the other.
         */
        private int gender;
        /**
         * age is held as a ready int, unlike the birthday text in MyZiliaoModel; the two are not
         * kept in step here.
         */
        private int age;
        /**
         * province and city are separate Strings, each null when never set; nothing here joins
         * them into one place name.
         */
        private String province;
        private String city;
        private String unit_type;
        /**
         * active is text, not a number or a date; nothing here parses it.
         */
        private String active;
        private int is_online;
        /**
         * is_single stays 0 when never set, which lies outside its 1-4 range.
         */
        private int is_single;
        /**
         * interest is a list of text labels stored by reference; it is null when never set.
         */
        private List<String> interest;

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

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getUnit_type() {
            return unit_type;
        }

        public void setUnit_type(String unit_type) {
            this.unit_type = unit_type;
        }

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public int getIs_online() {
            return is_online;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
        }

        public int getIs_single() {
            return is_single;
        }

        public void setIs_single(int is_single) {
            this.is_single = is_single;
        }

        public List<String> getInterest() {
            return interest;
        }

        public void setInterest(List<String> interest) {
            this.interest = interest;
        }
    }

    /**
     * TrendBean holds only the data list, so an empty trend section can be a TrendBean whose data
     * is null or an empty list.
     */
    public static class TrendBean {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * DataBean has a subset of DongTaiModel's fields (id, addr, image list, is_follow, unit,
         * user) with no user_id and no like fields. It is a separate type, so it cannot be passed
         * where a DongTaiModel is expected.
         */
        public static class DataBean {

            private int id;
            private String addr;
            private List<String> image;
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

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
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
             * Each nested UnitBean and UserBean here is its own class; values from the
             * NewHomeModel or DongTaiModel beans cannot be assigned to them without copying the
             * fields.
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
             * This user record keeps only the avatar and name, with no id.
             */
            public static class UserBean {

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
    }
}
