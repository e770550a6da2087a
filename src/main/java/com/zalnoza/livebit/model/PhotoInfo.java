package com.zalnoza.livebit.model;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image for the zoom preview: its URL and the on-screen bounds of the thumbnail it opens from.
 */
public class PhotoInfo implements IThumbViewInfo {

    private String url;
    private Rect bounds;

    public PhotoInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
