// Stand-in for ZoomPreviewPicture (com.previewlibrary): the library is served by no registry this build can use.
// Collects the images and options of a full-screen preview and opens GPreviewActivity with them.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {

    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        ArrayList<String> urls = new ArrayList<>();
        for (IThumbViewInfo info : data) {
            urls.add(info.getUrl());
        }
        intent.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls);
        return this;
    }

    public GPreviewBuilder setSingleData(IThumbViewInfo data) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(data.getUrl());
        intent.putStringArrayListExtra(GPreviewActivity.EXTRA_URLS, urls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(GPreviewActivity.EXTRA_INDEX, index);
        return this;
    }

    /** true: a single tap on an image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(GPreviewActivity.EXTRA_SINGLE_FLING, singleFling);
        return this;
    }

    /** true: the indicator shows even when there is only one image. */
    public GPreviewBuilder setSingleShowType(boolean singleShowType) {
        intent.putExtra(GPreviewActivity.EXTRA_SINGLE_SHOW_TYPE, singleShowType);
        return this;
    }

    /**
     * disable false lets a vertical drag close the preview; a higher sensitivity (0..1) needs a
     * shorter drag.
     */
    public GPreviewBuilder isDisableDrag(boolean disable, float sensitivity) {
        intent.putExtra(GPreviewActivity.EXTRA_DRAG, !disable);
        intent.putExtra(GPreviewActivity.EXTRA_SENSITIVITY, sensitivity);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(GPreviewActivity.EXTRA_TYPE, type.name());
        return this;
    }

    public void start() {
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
