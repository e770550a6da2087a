/*
 * Holds one person's profile as strings and int codes, and turns some fields into display text
 * when they are read. Most getters return the stored value unchanged. The car, height and weight
 * getters append a unit suffix unless the stored text already contains it. The getters for
 * has_child, marital_status and the three is_ flags map int codes to fixed strings. Because those
 * coded getters return String while their setters take int, the stored code cannot be read back
 * through any getter.
 */
package com.zalnoza.livebit.model;

public class infoBase {

    private String birthday;
    private String blood;
    private String car;
    private String cooking;
    private String education;
    private int has_child;
    private String height;
    private String house;
    private int is_drink;
    private int is_pet;
    private int is_smoke;
    private String job;
    private String life_addr;
    private int marital_status;
    private String nation;
    private String native_place;
    private int register_id;
    private String registered_permanent;
    private String salary;
    private int state;
    private String unit_type;
    private int user_id;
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

    /**
     * Appends "辆" unless the stored text already contains it anywhere. For example, "2" becomes
     * "2辆" and "2辆" is returned unchanged. The car field must be set to a non-null value first,
     * because calling contains on null throws NullPointerException.
     */
    public String getCar() {
        if (car.contains("辆")){
            return car;
        }
        return car + "辆";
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

    /**
     * Codes 1 to 4 map to the four strings below. Any other value returns "未知", including the
     * default 0 when the setter was never called.
     */
    public String getHas_child() {
        if (has_child == 1) {
            return "没有";
        }
        if (has_child == 2) {
            return "有";
        }
        if (has_child == 3) {
            return "配偶抚养";
        }
        if (has_child == 4) {
            return "本人抚养";
        }
        return "未知";
    }

    public void setHas_child(int has_child) {
        this.has_child = has_child;
    }

    /**
     * Uses the same suffix rule as getCar, with "CM". The check is case-sensitive, so "175"
     * becomes "175CM" and "175cm" becomes "175cmCM". Throws NullPointerException if height was
     * never set.
     */
    public String getHeight() {
        if (height.contains("CM")) {
            return height;
        }
        return height + "CM";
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

    /**
     * Only code 1 yields "是". The values 0, 2 and every other code yield "否", so any state other
     * than 1 reads the same.
     */
    public String getIs_drink() {
        if (is_drink == 1) {
            return "是";
        }
        return "否";
    }

    public void setIs_drink(int is_drink) {
        this.is_drink = is_drink;
    }

    /**
     * Follows the same rule as getIs_drink: "是" for 1 and "否" for anything else.
     */
    public String getIs_pet() {
        if (is_pet == 1) {
            return "是";
        }
        return "否";
    }

    public void setIs_pet(int is_pet) {
        this.is_pet = is_pet;
    }

    /**
     * Follows the same two-way mapping as getIs_drink and getIs_pet.
     */
    public String getIs_smoke() {
        if (is_smoke == 1) {
            return "是";
        }
        return "否";
    }

    public void setIs_smoke(int is_smoke) {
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

    /**
     * Codes 1 to 3 map to the three strings below. Every other code, including the default 0,
     * returns an empty string rather than the "未知" placeholder that getHas_child uses.
     */
    public String getMarital_status() {
        if (marital_status == 1) {
            return "未婚";
        }
        if (marital_status == 2) {
            return "离异";
        }
        if (marital_status == 3) {
            return "丧偶";
        }
        return "";
    }

    public void setMarital_status(int marital_status) {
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

    public int getRegister_id() {
        return register_id;
    }

    public void setRegister_id(int register_id) {
        this.register_id = register_id;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUnit_type() {
        return unit_type;
    }

    public void setUnit_type(String unit_type) {
        this.unit_type = unit_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Uses the same suffix rule as getHeight, with "KG". For example, "60" becomes "60KG", while
     * "60kg" gains a second suffix because the check is case-sensitive. Needs weight to be
     * non-null.
     */
    public String getWeight() {
        if (weight.contains("KG")) {
            return weight;
        }
        return weight + "KG";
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
