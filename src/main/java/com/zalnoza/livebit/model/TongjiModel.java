/*
 * Holds integer tallies in six nested groups: age bands, the huodong and login groups, sex, single
 * and single23. Each group stores raw counts, a total and a percent field per item. The outer
 * class only passes references to these groups through plain getters and setters. No method
 * computes, validates or cross-checks any value, so totals and percents are exactly what a caller
 * stored. Every class implements Serializable, and the nested groups hold only int fields, so a
 * fully populated instance can go through standard Java serialization.
 */
package com.zalnoza.livebit.model;

import java.io.Serializable;

public class TongjiModel implements Serializable {

    /**
     * Each group reference starts as null and its getter returns it unchanged. A chained read such
     * as getAge().getTotal() therefore needs setAge to have been called first.
     */
    private AgeBean age;
    private HuodongBean huodong;
    private LoginBean login;
    private SexBean sex;
    private SingleBean single;
    private Single23Bean single23;

    public AgeBean getAge() {
        return age;
    }

    public void setAge(AgeBean age) {
        this.age = age;
    }

    public HuodongBean getHuodong() {
        return huodong;
    }

    public void setHuodong(HuodongBean huodong) {
        this.huodong = huodong;
    }

    public LoginBean getLogin() {
        return login;
    }

    public void setLogin(LoginBean login) {
        this.login = login;
    }

    public SexBean getSex() {
        return sex;
    }

    public void setSex(SexBean sex) {
        this.sex = sex;
    }

    public SingleBean getSingle() {
        return single;
    }

    public void setSingle(SingleBean single) {
        this.single = single;
    }

    public Single23Bean getSingle23() {
        return single23;
    }

    public void setSingle23(Single23Bean single23) {
        this.single23 = single23;
    }

    /**
     * Counts for six age bands, named by the numbers 20 to 45 in steps of 5, plus a total and one
     * percent field per band. The percent fields are ints, so a fractional share such as 33.3 can
     * only be stored after the caller rounds or truncates it, for example to 33. Nothing here
     * checks that the band counts add up to total or that the percents add up to 100.
     */
    public static class AgeBean implements Serializable {

        private int age_20;
        private int age_25;
        private int age_30;
        private int age_35;
        private int age_40;
        private int age_45;
        /**
         * Kept separately from the six band counts. Calling a band setter leaves total unchanged,
         * so the caller must keep the two in step.
         */
        private int total;
        /**
         * Like the other percent fields, this is a stored int, not a value derived from age_20 and
         * total. If age_20 is 5 and total is 20, it reads 0 until setAge_20_percent is called, for
         * example with 25.
         */
        private int age_20_percent;
        private int age_25_percent;
        private int age_30_percent;
        private int age_35_percent;
        private int age_40_percent;
        private int age_45_percent;

        public int getAge_20() {
            return age_20;
        }

        public void setAge_20(int age_20) {
            this.age_20 = age_20;
        }

        public int getAge_25() {
            return age_25;
        }

        public void setAge_25(int age_25) {
            this.age_25 = age_25;
        }

        public int getAge_30() {
            return age_30;
        }

        public void setAge_30(int age_30) {
            this.age_30 = age_30;
        }

        public int getAge_35() {
            return age_35;
        }

        public void setAge_35(int age_35) {
            this.age_35 = age_35;
        }

        public int getAge_40() {
            return age_40;
        }

        public void setAge_40(int age_40) {
            this.age_40 = age_40;
        }

        public int getAge_45() {
            return age_45;
        }

        public void setAge_45(int age_45) {
            this.age_45 = age_45;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getAge_20_percent() {
            return age_20_percent;
        }

        public void setAge_20_percent(int age_20_percent) {
            this.age_20_percent = age_20_percent;
        }

        public int getAge_25_percent() {
            return age_25_percent;
        }

        public void setAge_25_percent(int age_25_percent) {
            this.age_25_percent = age_25_percent;
        }

        public int getAge_30_percent() {
            return age_30_percent;
        }

        public void setAge_30_percent(int age_30_percent) {
            this.age_30_percent = age_30_percent;
        }

        public int getAge_35_percent() {
            return age_35_percent;
        }

        public void setAge_35_percent(int age_35_percent) {
            this.age_35_percent = age_35_percent;
        }

        public int getAge_40_percent() {
            return age_40_percent;
        }

        public void setAge_40_percent(int age_40_percent) {
            this.age_40_percent = age_40_percent;
        }

        public int getAge_45_percent() {
            return age_45_percent;
        }

        public void setAge_45_percent(int age_45_percent) {
            this.age_45_percent = age_45_percent;
        }
    }

    /**
     * Female and male counts with a total and a percent for each. The fields match LoginBean's,
     * but the two are distinct types, so an instance of one cannot be passed where the other is
     * expected and setting one never changes the other.
     */
    public static class HuodongBean implements Serializable {

        private int female;
        private int male;
        /**
         * Independent of female and male. With female 3 and male 4, total stays at its default 0
         * until setTotal is called with 7.
         */
        private int total;
        private int female_percent;
        private int male_percent;

        public int getFemale() {
            return female;
        }

        public void setFemale(int female) {
            this.female = female;
        }

        public int getMale() {
            return male;
        }

        public void setMale(int male) {
            this.male = male;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getFemale_percent() {
            return female_percent;
        }

        public void setFemale_percent(int female_percent) {
            this.female_percent = female_percent;
        }

        public int getMale_percent() {
            return male_percent;
        }

        public void setMale_percent(int male_percent) {
            this.male_percent = male_percent;
        }
    }

    /**
     * Same field layout as HuodongBean, held in a separate instance under the login reference of
     * the outer class. Its values are read and written only through its own accessors.
     */
    public static class LoginBean implements Serializable {

        private int female;
        private int male;
        private int total;
        private int female_percent;
        private int male_percent;

        public int getFemale() {
            return female;
        }

        public void setFemale(int female) {
            this.female = female;
        }

        public int getMale() {
            return male;
        }

        public void setMale(int male) {
            this.male = male;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getFemale_percent() {
            return female_percent;
        }

        public void setFemale_percent(int female_percent) {
            this.female_percent = female_percent;
        }

        public int getMale_percent() {
            return male_percent;
        }

        public void setMale_percent(int male_percent) {
            this.male_percent = male_percent;
        }
    }

    /**
     * Holds the same kind of female/male split as the two groups above, but under prefixed names
     * such as sex_total and percent_female. Code that reads it therefore cannot reuse accessors
     * written for HuodongBean or LoginBean.
     */
    public static class SexBean implements Serializable {

        private int sex_total;
        private int sex_female;
        private int sex_male;
        private int percent_female;
        private int percent_male;

        public int getSex_total() {
            return sex_total;
        }

        public void setSex_total(int sex_total) {
            this.sex_total = sex_total;
        }

        public int getSex_female() {
            return sex_female;
        }

        public void setSex_female(int sex_female) {
            this.sex_female = sex_female;
        }

        public int getSex_male() {
            return sex_male;
        }

        public void setSex_male(int sex_male) {
            this.sex_male = sex_male;
        }

        public int getPercent_female() {
            return percent_female;
        }

        public void setPercent_female(int percent_female) {
            this.percent_female = percent_female;
        }

        public int getPercent_male() {
            return percent_male;
        }

        public void setPercent_male(int percent_male) {
            this.percent_male = percent_male;
        }
    }

    /**
     * Four counts named single_1 to single_4, a total and a percent per count. Like the other
     * groups, it stores every value as set and derives nothing, so the four counts and total can
     * disagree.
     */
    public static class SingleBean implements Serializable {

        private int single_1;
        private int single_2;
        private int single_3;
        private int single_4;
        /**
         * Not updated by the four count setters. A caller that changes single_1 must also set
         * total if it wants them consistent.
         */
        private int total;
        private int single_1_percent;
        private int single_2_percent;
        private int single_3_percent;
        private int single_4_percent;

        public int getSingle_1() {
            return single_1;
        }

        public void setSingle_1(int single_1) {
            this.single_1 = single_1;
        }

        public int getSingle_2() {
            return single_2;
        }

        public void setSingle_2(int single_2) {
            this.single_2 = single_2;
        }

        public int getSingle_3() {
            return single_3;
        }

        public void setSingle_3(int single_3) {
            this.single_3 = single_3;
        }

        public int getSingle_4() {
            return single_4;
        }

        public void setSingle_4(int single_4) {
            this.single_4 = single_4;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSingle_1_percent() {
            return single_1_percent;
        }

        public void setSingle_1_percent(int single_1_percent) {
            this.single_1_percent = single_1_percent;
        }

        public int getSingle_2_percent() {
            return single_2_percent;
        }

        public void setSingle_2_percent(int single_2_percent) {
            this.single_2_percent = single_2_percent;
        }

        public int getSingle_3_percent() {
            return single_3_percent;
        }

        public void setSingle_3_percent(int single_3_percent) {
            this.single_3_percent = single_3_percent;
        }

        public int getSingle_4_percent() {
            return single_4_percent;
        }

        public void setSingle_4_percent(int single_4_percent) {
            this.single_4_percent = single_4_percent;
        }
    }

    /**
     * Covers only the single_2 and single_3 categories, each with a male and a female split. The
     * combined count is kept in its own field alongside the split. The percent fields and total
     * are also set independently of the counts.
     */
    public static class Single23Bean implements Serializable {

        /**
         * Stored separately from single_2_male and single_2_female. If single_2 is set to 10 while
         * the splits are 4 and 5, all three values are kept as given.
         */
        private int single_2;
        private int single_2_male;
        private int single_2_female;
        private int single_3;
        private int single_3_male;
        private int single_3_female;
        /**
         * Holds whatever the caller sets. It is not the sum of single_2 and single_3, so a reader
         * must not assume total equals those two added together.
         */
        private int total;
        /**
         * An int share with no link to single_2 or total. For example, single_2 6 of total 24
         * still reads 0 until a caller stores 25.
         */
        private int single_2_percent;
        private int single_3_percent;

        public int getSingle_2() {
            return single_2;
        }

        public void setSingle_2(int single_2) {
            this.single_2 = single_2;
        }

        public int getSingle_2_male() {
            return single_2_male;
        }

        public void setSingle_2_male(int single_2_male) {
            this.single_2_male = single_2_male;
        }

        public int getSingle_2_female() {
            return single_2_female;
        }

        public void setSingle_2_female(int single_2_female) {
            this.single_2_female = single_2_female;
        }

        public int getSingle_3() {
            return single_3;
        }

        public void setSingle_3(int single_3) {
            this.single_3 = single_3;
        }

        public int getSingle_3_male() {
            return single_3_male;
        }

        public void setSingle_3_male(int single_3_male) {
            this.single_3_male = single_3_male;
        }

        public int getSingle_3_female() {
            return single_3_female;
        }

        public void setSingle_3_female(int single_3_female) {
            this.single_3_female = single_3_female;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSingle_2_percent() {
            return single_2_percent;
        }

        public void setSingle_2_percent(int single_2_percent) {
            this.single_2_percent = single_2_percent;
        }

        public int getSingle_3_percent() {
            return single_3_percent;
        }

        public void setSingle_3_percent(int single_3_percent) {
            this.single_3_percent = single_3_percent;
        }
    }
}
