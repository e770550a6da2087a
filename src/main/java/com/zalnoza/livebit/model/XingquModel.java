package com.zalnoza.livebit.model;

/**
 * One interest in the interest picker and whether it is selected.
 */
public class XingquModel {

    private boolean select;
    private String name;

    public XingquModel(boolean select, String name) {
        this.select = select;
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
