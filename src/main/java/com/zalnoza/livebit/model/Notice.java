/*
 * Holds one public mutable title string; the no-argument constructor leaves it null.
 */
package com.zalnoza.livebit.model;

public class Notice {

    public String title;

    public Notice() {

    }

    public Notice(String title) {
        this.title = title;
    }
}
