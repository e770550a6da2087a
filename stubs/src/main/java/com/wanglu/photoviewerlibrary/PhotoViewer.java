// Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary): the library is served by no registry this build can use.
// Full-screen, swipeable, zoomable viewer of a list of image URLs, loaded by the caller's ShowImageViewInterface.
package com.wanglu.photoviewerlibrary;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public final class PhotoViewer {

    public static final PhotoViewer INSTANCE = new PhotoViewer();

    /** Puts one image into one page. */
    public interface ShowImageViewInterface {
        void show(@NonNull ImageView imageView, @NonNull String url);
    }

    private ArrayList<String> data = new ArrayList<>();
    private int currentPage;
    private RecyclerView imgContainer;
    private ShowImageViewInterface showImageView;

    private PhotoViewer() {
    }

    public PhotoViewer setData(ArrayList<String> data) {
        this.data = data;
        return this;
    }

    public PhotoViewer setCurrentPage(int page) {
        currentPage = page;
        return this;
    }

    /** The list of thumbnails the images came from; it is scrolled to the last image viewed. */
    public PhotoViewer setImgContainer(RecyclerView container) {
        imgContainer = container;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface showImageView) {
        this.showImageView = showImageView;
        return this;
    }

    /**
     * Opens a plain full-screen dialog at the chosen page, with no transition, unlike PhotoViewer,
     * which grows the image out of its thumbnail in the container and shrinks it back into it on
     * close.
     */
    public void start(AppCompatActivity activity) {
        List<String> urls = new ArrayList<>(data);
        ShowImageViewInterface loader = showImageView;
        RecyclerView container = imgContainer;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(activity);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(activity);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PhotoView page = new PhotoView(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (loader != null) {
                    loader.show((ImageView) holder.itemView, urls.get(position));
                }
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(currentPage, urls.size() - 1)), false);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (container != null && !urls.isEmpty()) {
                container.scrollToPosition(pager.getCurrentItem());
            }
        });
        dialog.show();
    }
}
