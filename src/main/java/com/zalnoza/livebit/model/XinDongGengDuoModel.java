/*
 * Plain mutable holder for one member shown in a list, with a getter and setter per field and no
 * logic of its own.
 */
package com.zalnoza.livebit.model;

/**
 * 心动匹配 member.
 */
public class XinDongGengDuoModel {

    private int id;
    private String user_name;
    private String head_portrait;
    /**
     * A primitive int, so an unset gender reads as 0.
     */
    private int gender;
    /**
     * province and city are separate strings, and either can be null when unset.
     */
    private String province;
    private String city;
    private String unit_type;
    /**
     * An int rather than a boolean. It is 0 when never set, and setIs_follow is the only way to
     * change it after loading.
     */
    private int is_follow;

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

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
