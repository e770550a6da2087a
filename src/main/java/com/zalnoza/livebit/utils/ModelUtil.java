/*
 * Opens a full-screen image viewer over a list of image addresses, starting at a chosen index and
 * loading each picture with Glide.
 */
package com.zalnoza.livebit.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wanglu.photoviewerlibrary.PhotoViewer;

import java.util.ArrayList;
import java.util.List;

public class ModelUtil {

    /**
     * mContext must be an AppCompatActivity and data an ArrayList, or the casts throw.
     * mRecyclerView is handed to the viewer as its image container.
     */
    public static void showImageList(final Context mContext, int thisIndex, RecyclerView mRecyclerView, List<String> data) {
        PhotoViewer.INSTANCE.setData((ArrayList) data)
                .setCurrentPage(thisIndex)
                .setImgContainer(mRecyclerView)
                .setShowImageViewInterface((imageView, url) -> Glide.with(mContext).load(url).into(imageView))
                .start((AppCompatActivity) mContext);

    }

}
