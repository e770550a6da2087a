/*
 * Holds a user profile: fan, follow and view counts, a hidden flag, a review flag, location text,
 * a unit type and a nested UserInfoBean with the detailed account record. The outer class and the
 * nested bean both implement Serializable, and every field is a primitive, a String or the bean,
 * so a whole instance can go through Java serialization. All accessors are plain get/set pairs
 * except two in the bean. getUser_name never returns null. getIs_hideStr turns the is_hide flag
 * into a display label.
 */
package com.zalnoza.livebit.model;

import com.app.base.utils.StringUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding or
 * removing a field changes that id, and data serialized before the change will no longer
 * deserialize.
 */
public class MyUserInfo implements Serializable {

    /**
     * is_hide, is_examine, fans_number, province, city and area also exist in UserInfoBean as
     * separate fields. Setting one copy never updates the other.
     */
    private int is_hide;
    private int is_examine;
    /**
     * Counts are ints and stay 0 until they are set.
     */
    private int fans_number;
    private int follow_number;
    private int my_see_number;
    /**
     * String fields stay null until set, and their getters return them unchanged, so callers must
     * handle null.
     */
    private String province;
    /**
     * Null until setUser_info is called. Chained calls such as getUser_info().getId() need a null
     * check first.
     */
    private UserInfoBean user_info;
    private int see_number;
    /**
     * Stored and returned as a String with no parsing or checks.
     */
    private String unit_type;
    private String area;
    private String city;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getIs_hide() {
        return is_hide;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public int getIs_examine() {
        return is_examine;
    }

    public void setIs_examine(int is_examine) {
        this.is_examine = is_examine;
    }

    /**
     * Static nested class, so it holds no reference to an outer MyUserInfo. It can be created and
     * serialized on its own.
     */
    public static class UserInfoBean implements Serializable {

        /**
         * birthday is an int and birthday_date a String. The two are stored independently, and
         * neither is computed from the other.
         */
        private int birthday;
        private int gender;
        /**
         * The is_ flags are ints, not booleans. Only is_hide is interpreted in this class, by
         * getIs_hideStr.
         */
        private int is_face;
        private String city;
        private String user_name;
        private int is_real;
        private int is_god;
        private int is_housing;
        private String use_card;
        private int is_car;
        private String province;
        private String updated_at;
        private int is_education;
        /**
         * Plain int id, 0 when never set.
         */
        private int id;
        private int is_examine;
        private String head_portrait;
        private int is_open_uint;
        /**
         * Stored as an int with no conversion or interpretation in this class.
         */
        private int cancel_time;
        private int is_hide;
        private String area;
        private int fans_number;
        private int is_unit;
        private int level;
        private int is_single;
        private String active;
        private String login_ip;
        private String gender_name;
        private int is_barrier;
        private String phone;
        private int parent_id;
        private String birthday_date;//生日日期
        /**
         * Stored as given, not computed from birthday or birthday_date.
         */
        private int age;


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

        public int getIs_face() {
            return is_face;
        }

        public void setIs_face(int is_face) {
            this.is_face = is_face;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getUser_name() {
            // A null or empty name comes back as "", so callers can use the result without a null
            // check. Any other value is returned as stored.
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

        public int getIs_single() {
            return is_single;
        }

        public void setIs_single(int is_single) {
            this.is_single = is_single;
        }

        public int getIs_examine() {
            return is_examine;
        }

        public void setIs_examine(int is_examine) {
            this.is_examine = is_examine;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public int getIs_open_uint() {
            return is_open_uint;
        }

        public void setIs_open_uint(int is_open_uint) {
            this.is_open_uint = is_open_uint;
        }

        public int getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(int cancel_time) {
            this.cancel_time = cancel_time;
        }

        public int getIs_hide() {
            return is_hide;
        }

        /**
         * Only is_hide == 1 gives 在线 (online); every other value gives 隐身 (hidden). For example, 1
         * gives 在线, while 0 and 2 both give 隐身. The raw int is still available from getIs_hide.
         */
        public String getIs_hideStr() {
            if (is_hide == 1) {
                return "在线";
            }
            return "隐身";
        }

        public void setIs_hide(int is_hide) {
            this.is_hide = is_hide;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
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

        public int getIs_barrier() {
            return is_barrier;
        }

        public void setIs_barrier(int is_barrier) {
            this.is_barrier = is_barrier;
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
