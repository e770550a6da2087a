package com.zalnoza.livebit.model;

import androidx.fragment.app.Fragment;

/**
 * One page of the review pager: its tab title and the fragment that shows it.
 */
public class ShenHeFragmentModel {

    private String title;
    private Fragment fragment;

    public ShenHeFragmentModel(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
