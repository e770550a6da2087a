/*
 * Holds one 活动's full details: its text and pictures, place and time span, who may join (age
 * range, male, female and people counts, unit types), its start state, the organiser's 单位 and
 * user, and the sign-up log. LogsBean reuses the outer UnitBean and UserBean, so each sign-up has
 * the same unit-name and user shape as the organiser. HuodongModel's fields all appear here under
 * the same names, but the two classes share no type.
 */
package com.zalnoza.livebit.model;

import java.util.List;

/**
 * 活动 detail with its sign-up list (logs). is_start as in HuodongModel.
 */
public class HuodongInfo {

    private int id;
    private String title;
    private String content;
    /**
     * image is stored by reference; getImage returns the list passed to setImage, or null if none
     * was set.
     */
    private List<String> image;
    private String addr;
    /**
     * time_start and time_end are plain text; nothing here parses or orders them, so any
     * comparison needs parsing first.
     */
    private String time_start;
    private String time_end;
    /**
     * age_min and age_max are stored as given, with no check between them; both default to 0 when
     * never set.
     */
    private int age_min;
    private int age_max;
    /**
     * male, female and people are independent ints; nothing here makes male plus female equal
     * people, so values such as 3, 2 and 10 are all kept as set.
     */
    private int male;
    private int female;
    private int people;
    /**
     * join_unit_types is a single String, not a list; any split into separate types is left to
     * whoever reads this field.
     */
    private String join_unit_types;
    /**
     * An unset is_start stays 0, which is neither 1 nor 2, so it reads as neither started nor open
     * for sign-up.
     */
    private int is_start;
    private UnitBean unit;
    private UserBean user;
    /**
     * logs is null when never set; otherwise it is the list given to setLogs.
     */
    private List<LogsBean> logs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getTime_start() {
        return time_start;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public int getAge_min() {
        return age_min;
    }

    public void setAge_min(int age_min) {
        this.age_min = age_min;
    }

    public int getAge_max() {
        return age_max;
    }

    public void setAge_max(int age_max) {
        this.age_max = age_max;
    }

    public int getMale() {
        return male;
    }

    public void setMale(int male) {
        this.male = male;
    }

    public int getFemale() {
        return female;
    }

    public void setFemale(int female) {
        this.female = female;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public String getJoin_unit_types() {
        return join_unit_types;
    }

    public void setJoin_unit_types(String join_unit_types) {
        this.join_unit_types = join_unit_types;
    }

    public int getIs_start() {
        return is_start;
    }

    public void setIs_start(int is_start) {
        this.is_start = is_start;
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

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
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

    /**
     * Besides name and avatar, this user record carries the id and gender_name as display text,
     * which DongTaiModel.UserBean lacks.
     */
    public static class UserBean {

        private int id;
        private String user_name;
        private String head_portrait;
        private String gender_name;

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

        public String getGender_name() {
            return gender_name;
        }

        public void setGender_name(String gender_name) {
            this.gender_name = gender_name;
        }
    }

    /**
     * One sign-up.
     */
    public static class LogsBean {

        /**
         * user_id is a separate field from user.getId(); nothing here checks that the two agree.
         */
        private int user_id;
        private UnitBean unit;
        private UserBean user;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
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
    }
}
