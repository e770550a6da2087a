/*
 * Holds the 21 基本资料 fields, each a String with a plain getter and setter; no field is checked,
 * defaulted or converted. NewDetailModel carries it as user_info_base, so another user's profile
 * uses this same shape. Because even numbers and yes/no answers are text, any sorting, arithmetic
 * or flag test needs the caller to parse the value first.
 */
package com.zalnoza.livebit.model;

/**
 * 基本资料 ("user_info_base") as the user entered them.
 */
public class MyZiliaoModel {

    /**
     * birthday is text; nothing here computes an age from it, so any age has to be worked out by
     * parsing it.
     */
    private String birthday;
    private String blood;
    private String car;
    private String cooking;
    private String education;
    /**
     * has_child is a String like the other yes/no style fields (is_drink, is_pet, is_smoke), so an
     * absent answer is null, not false.
     */
    private String has_child;
    /**
     * height and weight are text, so compared as strings "170" sorts before "65"; compare them
     * only after parsing them as numbers.
     */
    private String height;
    private String house;
    private String is_drink;
    private String is_pet;
    private String is_smoke;
    private String job;
    /**
     * life_addr and work_addr are single strings; no province or city split is made here, unlike
     * UserInfoBean's separate province and city.
     */
    private String life_addr;
    /**
     * marital_status is text here, while NewDetailModel.UserInfoBean has an int is_single coded
     * 1-4; nothing converts between them.
     */
    private String marital_status;
    private String nation;
    private String native_place;
    private String registered_permanent;
    /**
     * salary is stored as any text; nothing here restricts it to digits.
     */
    private String salary;
    /**
     * unit_type is also a String on NewDetailModel.UserInfoBean and NewHomeModel.MemberListBean;
     * nothing links those copies to this one.
     */
    private String unit_type;
    private String weight;
    private String work_addr;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBlood() {
        return blood;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getCooking() {
        return cooking;
    }

    public void setCooking(String cooking) {
        this.cooking = cooking;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHas_child() {
        return has_child;
    }

    public void setHas_child(String has_child) {
        this.has_child = has_child;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getIs_drink() {
        return is_drink;
    }

    public void setIs_drink(String is_drink) {
        this.is_drink = is_drink;
    }

    public String getIs_pet() {
        return is_pet;
    }

    public void setIs_pet(String is_pet) {
        this.is_pet = is_pet;
    }

    public String getIs_smoke() {
        return is_smoke;
    }

    public void setIs_smoke(String is_smoke) {
        this.is_smoke = is_smoke;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLife_addr() {
        return life_addr;
    }

    public void setLife_addr(String life_addr) {
        this.life_addr = life_addr;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getNative_place() {
        return native_place;
    }

    public void setNative_place(String native_place) {
        this.native_place = native_place;
    }

    public String getRegistered_permanent() {
        return registered_permanent;
    }

    public void setRegistered_permanent(String registered_permanent) {
        this.registered_permanent = registered_permanent;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getUnit_type() {
        return unit_type;
    }

    public void setUnit_type(String unit_type) {
        this.unit_type = unit_type;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWork_addr() {
        return work_addr;
    }

    public void setWork_addr(String work_addr) {
        this.work_addr = work_addr;
    }
}
