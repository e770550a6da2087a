/*
 * Feeds a ViewPager one zoomable image page per string in the list, each page inflated from a
 * layout and filled by Glide. The pager asks getCount for the page total, calls instantiateItem to
 * build and attach a page, and pairs pages with their keys through isViewFromObject. That pairing
 * works because the inflated root view is itself returned as the key.
 */
package com.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.base.R;
import com.app.base.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class ImagePageAdapter extends PagerAdapter {

    private final List<String> items;
    private final Context context;

    public ImagePageAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    public List<String> getItems() {
        return items;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((PhotoView) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.photo_view_layout, container, false);
        PhotoView imageView = contentView.findViewById(R.id.photo_view);
        // Each string first goes through StringUtils.isEmptyToNull; the placeholder shows until
        // the load finishes, and DiskCacheStrategy.ALL keeps both the original and the resized
        // image on disk.
        Glide.with(context)
                .load(StringUtils.isEmptyToNull(items.get(position)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_preview_picture)
                .into(imageView);
        // The pager does not attach pages itself, so the page must be added to the container here
        // before it is returned.
        container.addView(contentView);
        return contentView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
