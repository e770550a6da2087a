/*
 * Holds a user profile in a separate Serializable type that shares many field names with
 * MyUserInfo. It keeps fan, follow and view counts, hidden and review flags, a unit type and a
 * nested UserInfoBean. Unlike MyUserInfo, it has no top-level province, city or area and no
 * getIs_hideStr. Its bean also lacks is_face, is_examine, is_open_uint, cancel_time, is_hide, area
 * and is_barrier. No code in either class converts between the two types.
 */
package com.zalnoza.livebit.model;

import com.app.base.utils.StringUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the derived id and breaks
 * reading data serialized before the change.
 */
public class NewUserModel implements Serializable {

    /**
     * Raw int flag. Unlike MyUserInfo's bean, nothing here turns it into a label.
     */
    private int is_hide;
    private int is_examine;
    /**
     * fans_number also exists in UserInfoBean, and the two are not kept in step.
     */
    private int fans_number;
    private int follow_number;
    private int my_see_number;
    /**
     * Null until set. Callers must check it before reading bean fields.
     */
    private UserInfoBean user_info;
    private int see_number;
    /**
     * Returned as stored and may be null.
     */
    private String unit_type;


    public int getIs_hide() {
        return is_hide;
    }

    public int getIs_examine() {
        return is_examine;
    }

    public void setIs_examine(int is_examine) {
        this.is_examine = is_examine;
    }

    public void setIs_hide(int is_hide) {
        this.is_hide = is_hide;
    }

    public int getFans_number() {
        return fans_number;
    }

    public void setFans_number(int fans_number) {
        this.fans_number = fans_number;
    }

    public int getFollow_number() {
        return follow_number;
    }

    public void setFollow_number(int follow_number) {
        this.follow_number = follow_number;
    }

    public int getMy_see_number() {
        return my_see_number;
    }

    public void setMy_see_number(int my_see_number) {
        this.my_see_number = my_see_number;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public int getSee_number() {
        return see_number;
    }

    public void setSee_number(int see_number) {
        this.see_number = see_number;
    }

    public String getUnit_type() {
        return unit_type;
    }

    public void setUnit_type(String unit_type) {
        this.unit_type = unit_type;
    }

    /**
     * Static nested bean with no reference to the outer object, so it can be serialized on its
     * own.
     */
    public static class UserInfoBean implements Serializable {

        /**
         * The is_ flags are plain ints, and no method in this bean interprets them.
         */
        private int is_single;
        /**
         * birthday, birthday_date and age are three independent fields; none is derived from
         * another.
         */
        private int birthday;
        private int gender;
        private String city;
        /**
         * Stored as given; the getter below replaces null or empty with "".
         */
        private String user_name;
        private int is_real;
        private int is_god;
        private int is_housing;
        private String use_card;
        private int is_car;
        private String province;
        private String birthday_date;
        private String updated_at;
        private int is_education;
        /**
         * int id, 0 until set.
         */
        private int id;
        private String head_portrait;
        /**
         * Separate from the outer fans_number; setting one does not change the other.
         */
        private int fans_number;
        private int is_unit;
        private int level;
        private String active;
        private String login_ip;
        private String gender_name;
        /**
         * Stored and returned unchanged, possibly null.
         */
        private String phone;
        private int parent_id;
        private int age;

        public int getIs_single() {
            return is_single;
        }

        public void setIs_single(int is_single) {
            this.is_single = is_single;
        }

        public int getBirthday() {
            return birthday;
        }

        public void setBirthday(int birthday) {
            this.birthday = birthday;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getUser_name() {
            // Returns "" for a null or empty name, so the result can be used without a null check.
            if (StringUtils.isEmpty(user_name)) {
                return "";
            }
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public int getIs_real() {
            return is_real;
        }

        public void setIs_real(int is_real) {
            this.is_real = is_real;
        }

        public int getIs_god() {
            return is_god;
        }

        public void setIs_god(int is_god) {
            this.is_god = is_god;
        }

        public int getIs_housing() {
            return is_housing;
        }

        public void setIs_housing(int is_housing) {
            this.is_housing = is_housing;
        }

        public String getUse_card() {
            return use_card;
        }

        public void setUse_card(String use_card) {
            this.use_card = use_card;
        }

        public int getIs_car() {
            return is_car;
        }

        public void setIs_car(int is_car) {
            this.is_car = is_car;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getIs_education() {
            return is_education;
        }

        public void setIs_education(int is_education) {
            this.is_education = is_education;
        }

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

        public int getFans_number() {
            return fans_number;
        }

        public void setFans_number(int fans_number) {
            this.fans_number = fans_number;
        }

        public int getIs_unit() {
            return is_unit;
        }

        public void setIs_unit(int is_unit) {
            this.is_unit = is_unit;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public String getLogin_ip() {
            return login_ip;
        }

        public void setLogin_ip(String login_ip) {
            this.login_ip = login_ip;
        }

        public String getGender_name() {
            return gender_name;
        }

        public void setGender_name(String gender_name) {
            this.gender_name = gender_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public String getBirthday_date() {
            return birthday_date;
        }

        public void setBirthday_date(String birthday_date) {
            this.birthday_date = birthday_date;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }
    }


}
