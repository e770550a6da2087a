/*
 * Mutable holder that the register screens fill one setter at a time, with a getter and setter per
 * field and no checks or logic of its own. Because it implements Serializable, the whole object
 * can be put into an Intent or Bundle as one value. Every field is null, or 0 for gender, until
 * its setter runs.
 */
package com.zalnoza.livebit.model;

import java.io.Serializable;
import java.util.List;

/**
 * Registration data collected over the register screens.
 */
public class RegisterModel implements Serializable {

    private String name;
    private String mobile;
    private String password;
    /**
     * A primitive int, so an unset gender reads as 0 and cannot be told apart from a chosen 0.
     */
    private int gender;
    private String danwei;
    private String unit_id;
    private String gongpai;
    /**
     * setVerify keeps the caller's list itself, not a copy, so later changes to that list show
     * here. Serializing this object also needs that list to be a serializable List, such as
     * ArrayList.
     */
    private List<String> verify;
    private String bumen;
    private String phone;
    private String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getDanwei() {
        return danwei;
    }

    public void setDanwei(String danwei) {
        this.danwei = danwei;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getGongpai() {
        return gongpai;
    }

    public void setGongpai(String gongpai) {
        this.gongpai = gongpai;
    }

    public List<String> getVerify() {
        return verify;
    }

    public void setVerify(List<String> verify) {
        this.verify = verify;
    }

    public String getBumen() {
        return bumen;
    }

    public void setBumen(String bumen) {
        this.bumen = bumen;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
