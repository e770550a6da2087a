// Stand-in for ZoomPreviewPicture (com.previewlibrary): the library is served by no registry this build can use.
// Full-screen pager of the images GPreviewBuilder was given, each filled by the registered IZoomMediaLoader.
package com.previewlibrary;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;

public class GPreviewActivity extends FragmentActivity {

    static final String EXTRA_URLS = "com.previewlibrary.urls";
    static final String EXTRA_INDEX = "com.previewlibrary.index";
    static final String EXTRA_TYPE = "com.previewlibrary.type";
    static final String EXTRA_SINGLE_FLING = "com.previewlibrary.singleFling";
    static final String EXTRA_SINGLE_SHOW_TYPE = "com.previewlibrary.singleShowType";
    static final String EXTRA_DRAG = "com.previewlibrary.drag";
    static final String EXTRA_SENSITIVITY = "com.previewlibrary.sensitivity";

    private ArrayList<String> urls;
    private TextView indicator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = Math.round(32 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);

        boolean showIndicator = urls.size() > 1 || getIntent().getBooleanExtra(EXTRA_SINGLE_SHOW_TYPE, false);
        indicator.setVisibility(showIndicator && !urls.isEmpty() ? View.VISIBLE : View.GONE);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return PageFragment.newInstance(urls.get(position));
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), urls.size() - 1));
        pager.setCurrentItem(index, false);
        showPosition(index);
    }

    private void showPosition(int position) {
        if (GPreviewBuilder.IndicatorType.Number.name().equals(getIntent().getStringExtra(EXTRA_TYPE))) {
            indicator.setText((position + 1) + "/" + urls.size());
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < urls.size(); i++) {
                dots.append(i == position ? '●' : '○');
            }
            indicator.setText(dots);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            ZoomMediaLoader.getInstance().getLoader().clearMemory(getApplicationContext());
        }
        super.onDestroy();
    }

    /** One image page; a tap or a long enough vertical drag closes the preview when enabled. */
    public static class PageFragment extends Fragment {

        private static final String ARG_URL = "url";

        static PageFragment newInstance(String url) {
            PageFragment fragment = new PageFragment();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            FrameLayout page = new FrameLayout(inflater.getContext());
            // A plain ImageView that only fits the picture to the page: unlike the library's
            // preview, whose pages can be pinch-zoomed and animate in from the thumbnail's
            // position, this stub neither zooms nor animates.
            ImageView image = new ImageView(inflater.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ProgressBar progress = new ProgressBar(inflater.getContext());
            page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

            String url = requireArguments().getString(ARG_URL, "");
            MySimpleTarget target = new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                    progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    progress.setVisibility(View.GONE);
                    if (errorDrawable != null) {
                        image.setImageDrawable(errorDrawable);
                    }
                }
            };
            if (url.toLowerCase().endsWith(".gif")) {
                ZoomMediaLoader.getInstance().getLoader().displayGifImage(this, url, image, target);
            } else {
                ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, image, target);
            }
            listenForClose(page, image);
            return page;
        }

        private void listenForClose(View page, ImageView image) {
            Intent intent = requireActivity().getIntent();
            boolean closeOnTap = intent.getBooleanExtra(EXTRA_SINGLE_FLING, false);
            boolean drag = intent.getBooleanExtra(EXTRA_DRAG, false);
            float sensitivity = intent.getFloatExtra(EXTRA_SENSITIVITY, 0.5f);
            int slop = ViewConfiguration.get(page.getContext()).getScaledTouchSlop();
            float[] start = new float[2];
            page.setOnTouchListener((v, e) -> {
                float dx = e.getRawX() - start[0];
                float dy = e.getRawY() - start[1];
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        start[0] = e.getRawX();
                        start[1] = e.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (drag && Math.abs(dy) > slop) {
                            image.setTranslationY(dy);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        boolean dragged = drag && Math.abs(dy) > (1 - sensitivity) * v.getHeight() / 2;
                        boolean tapped = closeOnTap && Math.abs(dx) < slop && Math.abs(dy) < slop;
                        if (dragged || tapped) {
                            requireActivity().finish();
                            return true;
                        }
                        image.setTranslationY(0);
                        return true;
                    default:
                        image.setTranslationY(0);
                        return true;
                }
            });
        }

        @Override
        public void onStop() {
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
            super.onStop();
        }
    }
}
