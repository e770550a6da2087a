/*
 * Holds one 活动 list entry: id, title, pictures, address, start and end text, and the is_start
 * state, all through plain accessors. The same fields appear under the same names on HuodongInfo,
 * which adds the full details.
 */
package com.zalnoza.livebit.model;

import java.util.List;

/**
 * 活动 list entry. is_start 1 means the activity has started, 2 that sign-up is open.
 */
public class HuodongModel {

    private int id;
    private String title;
    /**
     * image keeps the list reference passed to setImage; it is null when never set.
     */
    private List<String> image;
    private String addr;
    private String time_start;
    private String time_end;
    /**
     * is_start stays 0 when never set, which matches neither of the listed states.
     */
    private int is_start;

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

    public int getIs_start() {
        return is_start;
    }

    public void setIs_start(int is_start) {
        this.is_start = is_start;
    }
}
