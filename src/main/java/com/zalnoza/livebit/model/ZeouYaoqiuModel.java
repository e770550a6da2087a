/*
 * Mutable holder of a member's preferences: one String per criterion, each with a matching getter
 * and setter. There are no constructor arguments, checks or parsing, so every criterion is null
 * until set.
 */
package com.zalnoza.livebit.model;

/**
 * 择偶要求 ("user_info_selection").
 */
public class ZeouYaoqiuModel {

    private String unit_type;
    /**
     * Every criterion here is a String, including age, height and salary. A range or a unit
     * arrives as text, and nothing in this class parses, compares or validates it. An unset value
     * is null, not an empty string.
     */
    private String age;
    private String work_addr;
    private String height;
    private String education;
    private String salary;
    /**
     * province, city and area are three independent fields. Setting one neither clears nor checks
     * the others, so a city can sit under a mismatched province.
     */
    private String province;
    private String city;
    private String area;
    private String marital_status;
    /**
     * house and car are Strings too, not booleans, so whatever text was set is handed back
     * unchanged.
     */
    private String house;
    private String car;

    public String getUnit_type() {
        return unit_type;
    }

    public void setUnit_type(String unit_type) {
        this.unit_type = unit_type;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getWork_addr() {
        return work_addr;
    }

    public void setWork_addr(String work_addr) {
        this.work_addr = work_addr;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }
}
