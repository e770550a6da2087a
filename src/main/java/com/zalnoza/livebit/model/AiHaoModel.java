package com.zalnoza.livebit.model;

import java.util.List;

/**
 * The "user_info" part of a user's profile that holds the chosen interests.
 */
public class AiHaoModel {

    private List<String> interest;

    public List<String> getInterest() {
        return interest;
    }

    public void setInterest(List<String> interest) {
        this.interest = interest;
    }
}
