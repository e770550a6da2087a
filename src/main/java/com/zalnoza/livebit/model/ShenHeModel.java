/*
 * Plain holder for one review entry, with a getter and setter per field and a nested UnitBean that
 * carries only a name. It has no constructor arguments or checks, so every field is null or 0
 * until set.
 */
package com.zalnoza.livebit.model;

/**
 * 审核 entry: an applicant, the proof images (verify, comma separated) and the review states.
 */
public class ShenHeModel {

    private int id;
    private String name;
    private int gender;
    private String mobile;
    private String phone;
    private String email;
    private String bumen;
    /**
     * A single string, not a list, so a reader must split it to get single images. In Java,
     * "".split(",") gives one empty element, not none, so an empty value needs its own check.
     */
    private String verify;
    /**
     * state and state1 are two separate ints. Both default to 0 when never set, so 0 cannot be
     * told apart from a missing value.
     */
    private int state;
    private int state1;
    /**
     * getUnit returns null when unit was never set, so reading the unit's name needs a null check
     * first.
     */
    private UnitBean unit;
    private infoBase info_base;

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getBumen() {
        return bumen;
    }

    public void setBumen(String bumen) {
        this.bumen = bumen;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState1() {
        return state1;
    }

    public void setState1(int state1) {
        this.state1 = state1;
    }

    public UnitBean getUnit() {
        return unit;
    }

    public void setUnit(UnitBean unit) {
        this.unit = unit;
    }

    public infoBase getInfo_base() {
        return info_base;
    }

    public void setInfo_base(infoBase info_base) {
        this.info_base = info_base;
    }

    public static class UnitBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
