/*
 * Holds only a 单位 name, with no id; the name stays null until setName is called.
 */
package com.zalnoza.livebit.model;

/**
 * 单位 list entry.
 */
public class DwModel1 {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
